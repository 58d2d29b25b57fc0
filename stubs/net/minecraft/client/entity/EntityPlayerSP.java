// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** The client's own player. */
public class EntityPlayerSP extends EntityPlayer {
	public EntityPlayerSP(World world, GameProfile profile, double x, double y, double z) {
		super(world, profile, x, y, z);
	}
}
