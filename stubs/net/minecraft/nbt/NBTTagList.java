// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.nbt;

import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;

/** A list of compounds over adventure-nbt; out of range reads as empty. */
public class NBTTagList {
	private final ListBinaryTag list;

	public NBTTagList(ListBinaryTag list) {
		this.list = list;
	}

	public int func_74745_c() {
		return list.size();
	}

	public NBTTagCompound func_150305_b(int i) {
		return new NBTTagCompound(i < list.size() ? list.getCompound(i) : CompoundBinaryTag.empty());
	}

	public boolean func_82582_d() {
		return list.size() == 0;
	}
}
