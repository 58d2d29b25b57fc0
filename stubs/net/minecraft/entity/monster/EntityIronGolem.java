// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** An iron golem. */
public class EntityIronGolem extends Entity {
	public EntityIronGolem(World world, String name, double x, double y, double z) {
		super(world, name, x, y, z);
	}
}
