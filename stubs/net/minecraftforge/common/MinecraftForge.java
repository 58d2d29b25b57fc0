// Stand-in for Forge 1.10.2 (not Forge itself), written from the mod's calls.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

/** The event bus. */
public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();
}
