// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.nbt;

/** NBT text that does not parse. */
public class NBTException extends Exception {
	public NBTException(String message) {
		super(message);
	}
}
