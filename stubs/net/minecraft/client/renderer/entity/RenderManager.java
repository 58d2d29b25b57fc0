// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.client.renderer.entity;

/** The camera's yaw and pitch, as the host sets them. */
public class RenderManager {
	public float field_78735_i, field_78732_j;
}
