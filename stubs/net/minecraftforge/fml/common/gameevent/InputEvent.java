// Stand-in for Forge 1.10.2 (not Forge itself), written from the mod's calls.
package net.minecraftforge.fml.common.gameevent;

/** Input from the player. */
public class InputEvent {
	public static class KeyInputEvent extends InputEvent {
	}
}
