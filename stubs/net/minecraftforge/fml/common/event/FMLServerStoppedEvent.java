package net.minecraftforge.fml.common.event;

/** Stand-in for Forge 1.10.2 (not Forge itself), written from the mod's calls: a lifecycle event. */
public class FMLServerStoppedEvent {
}
