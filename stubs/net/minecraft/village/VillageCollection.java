// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.village;

import java.util.ArrayList;
import java.util.List;

/** The villages of a world. */
public class VillageCollection {
	public final List<Village> villages = new ArrayList<>();

	public List<Village> func_75540_b() {
		return villages;
	}
}
