// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's text renderer is not rebuilt; this one keeps each string drawn with its x, y
 * and colour, so the host can print them and tests can read them.
 */
public class FontRenderer {
	public int field_78288_b = 9;
	public final List<Line> drawn = new ArrayList<>();

	public static class Line {
		public final String text;
		public final int x, y, color;

		Line(String text, int x, int y, int color) {
			this.text = text;
			this.x = x;
			this.y = y;
			this.color = color;
		}
	}

	/**
	 * Each character counts six, whereas the game measures each glyph.
	 */
	public int func_78256_a(String text) {
		return text.length() * 6;
	}

	public int func_78276_b(String text, int x, int y, int color) {
		drawn.add(new Line(text, x, y, color));
		return x + func_78256_a(text);
	}
}
