// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;

/** The client's copy of the world. */
public class WorldClient extends World {
	public WorldClient(WorldInfo info) {
		super(info);
	}
}
