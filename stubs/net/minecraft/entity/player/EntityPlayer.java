// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** A player, known by its profile. */
public class EntityPlayer extends Entity {
	private final GameProfile profile;

	public EntityPlayer(World world, GameProfile profile, double x, double y, double z) {
		super(world, profile.getName(), x, y, z);
		this.profile = profile;
		// The game adds players to the world elsewhere, not in this constructor.
		world.field_73010_i.add(this);
	}

	public GameProfile func_146103_bH() {
		return profile;
	}
}
