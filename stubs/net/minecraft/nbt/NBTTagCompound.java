// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.nbt;

import java.io.IOException;
import java.io.UncheckedIOException;

import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.TagStringIO;

/**
 * A compound that hands on to adventure-nbt. An absent key reads as 0, "" or empty, and
 * any number reads as int or short; toString() gives the NBT text.
 */
public class NBTTagCompound {
	public CompoundBinaryTag tag;

	public NBTTagCompound() {
		this(CompoundBinaryTag.empty());
	}

	public NBTTagCompound(CompoundBinaryTag tag) {
		this.tag = tag;
	}

	public void func_74768_a(String key, int value) {
		tag = tag.putInt(key, value);
	}

	public void func_74778_a(String key, String value) {
		tag = tag.putString(key, value);
	}

	public void func_74757_a(String key, boolean value) {
		tag = tag.putBoolean(key, value);
	}

	public int func_74762_e(String key) {
		return tag.getInt(key);
	}

	public short func_74765_d(String key) {
		return tag.getShort(key);
	}

	public String func_74779_i(String key) {
		return tag.getString(key);
	}

	public boolean func_74767_n(String key) {
		return tag.getBoolean(key);
	}

	public NBTTagCompound func_74775_l(String key) {
		return new NBTTagCompound(tag.getCompound(key));
	}

	public NBTTagList func_150295_c(String key, int type) {
		// The type is ignored here, whereas the game returns an empty list when the elements are
		// of another type.
		return new NBTTagList(tag.getList(key));
	}

	public boolean func_82582_d() {
		return tag.size() == 0;
	}

	@Override
	public String toString() {
		try {
			return TagStringIO.get().asString(tag);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
