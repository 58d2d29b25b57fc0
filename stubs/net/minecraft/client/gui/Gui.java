// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.client.gui;

/** Draws text through the FontRenderer. */
public class Gui {
	public void func_73731_b(FontRenderer fontRenderer, String text, int x, int y, int color) {
		fontRenderer.func_78276_b(text, x, y, color);
	}
}
