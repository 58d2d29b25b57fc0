// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.client.gui;

/** A screen. */
public class GuiScreen extends Gui {
	protected void func_146284_a(GuiButton button) {
	}

	/** The host clicks a button. */
	public void click(GuiButton button) {
		func_146284_a(button);
	}
}
