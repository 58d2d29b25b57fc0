// Stand-in for Forge 1.10.2 (not Forge itself), written from the mod's calls.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

/** Keeps the key bindings. */
public class ClientRegistry {
	public static void registerKeyBinding(KeyBinding binding) {
		KeyBinding.registered.add(binding);
	}
}
