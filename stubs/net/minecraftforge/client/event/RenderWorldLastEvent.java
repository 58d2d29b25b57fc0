// Stand-in for Forge 1.10.2 (not Forge itself), written from the mod's calls.
package net.minecraftforge.client.event;

/** The world is drawn, with the camera set. */
public class RenderWorldLastEvent {
}
