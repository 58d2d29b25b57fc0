// Stand-in for Forge 1.10.2 (not Forge itself), written from the mod's calls.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldServer;

/** The server's worlds by dimension. */
public class DimensionManager {
	private static final Map<Integer, WorldServer> WORLDS = new HashMap<>();

	public static void setWorld(int id, WorldServer world) {
		WORLDS.put(id, world);
	}

	public static WorldServer getWorld(int id) {
		return WORLDS.get(id);
	}
}
