// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.village;

import java.util.ArrayList;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** A villager's trades, one compound each. */
public class MerchantRecipeList extends ArrayList<NBTTagCompound> {
	public void func_77201_a(NBTTagCompound offers) {
		NBTTagList recipes = offers.func_150295_c("Recipes", 10);
		for (int i = 0; i < recipes.func_74745_c(); i++) {
			add(recipes.func_150305_b(i));
		}
	}
}
