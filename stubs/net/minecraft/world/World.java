// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.village.VillageCollection;
import net.minecraft.world.storage.WorldInfo;

/** A world's entities, players and villages. */
public class World {
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	public final VillageCollection field_72982_D = new VillageCollection();
	public MinecraftServer server;
	private final WorldInfo info;

	public World(WorldInfo info) {
		this.info = info;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public WorldInfo func_72912_H() {
		return info;
	}
}
