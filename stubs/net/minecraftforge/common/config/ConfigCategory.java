// Stand-in for Forge 1.10.2 (not Forge itself), written from the mod's calls.
package net.minecraftforge.common.config;

import java.util.TreeMap;

/** A named group of properties by key. */
public class ConfigCategory extends TreeMap<String, Property> {
	private final String name;
	private String comment;

	public ConfigCategory(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * The comment is kept but never saved, unlike Forge, which writes it to the file.
	 */
	public void setComment(String comment) {
		this.comment = comment;
	}

}
