// Stand-in for Forge 1.10.2 (not Forge itself), written from the mod's calls.
package net.minecraftforge.common.config;

/** A category or a property shown on a config screen. */
public class ConfigElement {
	public final ConfigCategory category;
	public final Property property;

	public ConfigElement(ConfigCategory category) {
		this.category = category;
		this.property = null;
	}

	public ConfigElement(Property property) {
		this.category = null;
		this.property = property;
	}

	public String getName() {
		return category != null ? category.getName() : property.getName();
	}
}
