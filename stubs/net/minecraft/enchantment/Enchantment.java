// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;

/** The enchantments the host made, by id. */
public class Enchantment {
	private static final Map<Integer, Enchantment> BY_ID = new HashMap<>();
	private final String name;

	public Enchantment(int id, String name) {
		this.name = name;
		BY_ID.put(id, this);
	}

	public static Enchantment func_185262_c(int id) {
		return BY_ID.get(id);
	}

	public String func_77320_a() {
		return "enchantment." + name;
	}
}
