// Stand-in for Forge 1.10.2 (not Forge itself), written from the mod's calls.
package net.minecraftforge.fml.relauncher;

/** The physical side. */
public enum Side {
	CLIENT, SERVER
}
