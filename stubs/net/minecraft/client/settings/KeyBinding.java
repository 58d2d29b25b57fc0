// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/** A key binding that counts the presses of its key among the registered bindings. */
public class KeyBinding {
	public static final List<KeyBinding> registered = new ArrayList<>();
	private final int keyCode;
	private int presses;

	public KeyBinding(String description, int keyCode, String category) {
		// The game registers each binding here, but this does not.
		this.keyCode = keyCode;
	}

	/** The host presses a key: each registered binding of that code gets a press. */
	public static void press(int keyCode) {
		for (KeyBinding binding : registered) {
			if (binding.keyCode == keyCode) {
				binding.presses++;
			}
		}
	}

	public boolean func_151468_f() {
		if (presses == 0) {
			return false;
		}
		presses--;
		return true;
	}
}
