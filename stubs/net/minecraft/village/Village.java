// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.village;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.kyori.adventure.nbt.BinaryTagTypes;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

/** A village's centre, radius, doors {X, Y, Z, IDX, IDZ}, population, golems and reputations. */
public class Village {
	private final BlockPos center;
	private final int radius;
	public final List<int[]> doors = new ArrayList<>();
	public int population, golems;
	public final Map<String, Integer> reputation = new HashMap<>();

	public Village(BlockPos center, int radius) {
		this.center = center;
		this.radius = radius;
	}

	public BlockPos func_180608_a() {
		return center;
	}

	public int func_75568_b() {
		return radius;
	}

	public int func_82684_a(String playerName) {
		return reputation.getOrDefault(playerName, 0);
	}

	/**
	 * Writes only population, radius, golems, centre and doors, while the game's village writes
	 * more, such as its tick counters and player reputations.
	 */
	public void func_82689_b(NBTTagCompound nbt) {
		ListBinaryTag.Builder<CompoundBinaryTag> list = ListBinaryTag.builder(BinaryTagTypes.COMPOUND);
		for (int[] d : doors) {
			list.add(CompoundBinaryTag.builder().putInt("X", d[0]).putInt("Y", d[1]).putInt("Z", d[2])
					.putInt("IDX", d[3]).putInt("IDZ", d[4]).build());
		}
		nbt.tag = nbt.tag.putInt("PopSize", population).putInt("Radius", radius).putInt("Golems", golems)
				.putInt("CX", center.func_177958_n()).putInt("CY", center.func_177956_o())
				.putInt("CZ", center.func_177952_p()).put("Doors", list.build());
	}
}
