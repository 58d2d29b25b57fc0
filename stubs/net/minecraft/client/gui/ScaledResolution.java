// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** The screen size at a GUI scale of 2. */
public class ScaledResolution {
	private final int width, height;

	/**
	 * This always halves, whereas the game picks the scale from settings and window size.
	 */
	public ScaledResolution(Minecraft mc) {
		width = mc.displayWidth / 2;
		height = mc.displayHeight / 2;
	}

	public int func_78326_a() {
		return width;
	}

	public int func_78328_b() {
		return height;
	}
}
