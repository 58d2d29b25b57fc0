// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.math.RayTraceResult;

/** The client's one instance, with its data folder, player, world and renderers. */
public class Minecraft {
	private static Minecraft instance;
	public final File field_71412_D;
	public RayTraceResult field_71476_x;
	public EntityPlayerSP field_71439_g;
	public WorldClient field_71441_e;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final EntityRenderer field_71460_t = new EntityRenderer();
	private final RenderManager renderManager = new RenderManager();
	public int displayWidth = 854, displayHeight = 480;

	public Minecraft(File dataDir) {
		this.field_71412_D = dataDir;
		instance = this;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public RenderManager func_175598_ae() {
		return renderManager;
	}
}
