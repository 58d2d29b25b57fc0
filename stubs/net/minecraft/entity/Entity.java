// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/** An entity with a position, a world, an id, a name and the saved data the host gives it. */
public class Entity {
	private static int nextId = 100;
	/** The server gives each entity its id, and the client's copy has the same one. */
	public int entityId = nextId++;
	private final String name;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70142_S, field_70137_T, field_70136_U;
	public World field_70170_p;
	public float eyeHeight = 1.62f;
	public NBTTagCompound savedData = new NBTTagCompound();

	public Entity(World world, String name, double x, double y, double z) {
		this.field_70170_p = world;
		this.name = name;
		field_70142_S = field_70165_t = x;
		field_70137_T = field_70163_u = y;
		field_70136_U = field_70161_v = z;
		world.field_72996_f.add(this);
	}

	public World func_130014_f_() {
		return field_70170_p;
	}

	public int func_145782_y() {
		return entityId;
	}

	public float func_70047_e() {
		return eyeHeight;
	}

	public double func_70011_f(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public String func_70005_c_() {
		return name;
	}

	public ITextComponent func_145748_c_() {
		return () -> name;
	}

	public NBTTagCompound func_189511_e(NBTTagCompound nbt) {
		// Only savedData is written here, whereas the game also writes position, motion and other
		// state.
		nbt.tag = nbt.tag.put(savedData.tag);
		return nbt;
	}
}
