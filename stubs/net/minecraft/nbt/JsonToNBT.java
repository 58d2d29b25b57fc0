// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.nbt;

import java.io.IOException;

import net.kyori.adventure.nbt.TagStringIO;

/** Parses NBT text, handing on to adventure-nbt. */
public class JsonToNBT {
	public static NBTTagCompound func_180713_a(String text) throws NBTException {
		try {
			return new NBTTagCompound(TagStringIO.get().asCompound(text));
		} catch (IOException | RuntimeException e) {
			throw new NBTException(e.getMessage());
		}
	}
}
