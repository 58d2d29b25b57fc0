// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.world;

import net.minecraft.world.storage.WorldInfo;

/** The server's world. */
public class WorldServer extends World {
	public WorldServer(WorldInfo info) {
		super(info);
	}
}
