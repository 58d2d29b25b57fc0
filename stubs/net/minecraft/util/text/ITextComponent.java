// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.util.text;

/** A piece of text shown to the player. */
public interface ITextComponent {
	String func_150254_d();
}
