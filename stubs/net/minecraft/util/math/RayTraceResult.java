// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

/** What the crosshair is on. */
public class RayTraceResult {
	public Entity field_72308_g;

	public RayTraceResult(Entity entity) {
		this.field_72308_g = entity;
	}
}
