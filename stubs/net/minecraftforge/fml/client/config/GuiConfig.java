// Stand-in for Forge 1.10.2 (not Forge itself), written from the mod's calls.
package net.minecraftforge.fml.client.config;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;

/**
 * A config screen over its elements. Its entries edit the properties themselves, so Done
 * (button 2000) has nothing left to apply and closes the screen.
 */
public class GuiConfig extends GuiScreen {
	public final List<ConfigElement> configElements;
	public boolean closed;

	public GuiConfig(GuiScreen parentScreen, List<ConfigElement> configElements, String modID, String configID,
			boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
		this.configElements = configElements;
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		// Forge's Done also fires config-changed events and shows the parent screen.
		if (button.field_146127_k == 2000) {
			closed = true;
		}
	}
}
