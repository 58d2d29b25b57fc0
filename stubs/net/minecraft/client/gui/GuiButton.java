// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.client.gui;

/** A button, known by its id. */
public class GuiButton {
	public int field_146127_k;

	public GuiButton(int id) {
		this.field_146127_k = id;
	}
}
