// Stand-in for Forge 1.10.2 (not Forge itself), written from the mod's calls.
package net.minecraftforge.client.event;

/** The HUD is drawn. */
public class RenderGameOverlayEvent {
	public static class Text extends RenderGameOverlayEvent {
	}
}
