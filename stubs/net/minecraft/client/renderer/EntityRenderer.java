// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.client.renderer;

/** The game's renderer, which is not rebuilt here. */
public class EntityRenderer {
	/** Readies the screen for overlay drawing; the stand-in's text is kept, not drawn, so there is nothing to ready. */
	public void func_78478_c() {
	}
}
