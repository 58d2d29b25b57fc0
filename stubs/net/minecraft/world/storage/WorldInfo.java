// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.world.storage;

/** The world spawn. */
public class WorldInfo {
	private final int spawnX, spawnZ;

	public WorldInfo(int spawnX, int spawnZ) {
		this.spawnX = spawnX;
		this.spawnZ = spawnZ;
	}

	public int func_76079_c() {
		return spawnX;
	}

	public int func_76074_e() {
		return spawnZ;
	}
}
