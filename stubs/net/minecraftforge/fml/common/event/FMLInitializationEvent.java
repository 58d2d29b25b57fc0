// Stand-in for Forge 1.10.2 (not Forge itself), written from the mod's calls.
package net.minecraftforge.fml.common.event;

/** A lifecycle event. */
public class FMLInitializationEvent {
}
