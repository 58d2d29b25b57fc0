/*
 * Draws real frames with the overlay graphics switched on and reads the pixels back to see which
 * configured colours appear. Each overlay colour is first set to a distinct value, so finding that
 * exact RGB in a frame shows that overlay was drawn. The steps share one client, server and config
 * state and run in sequence: all overlays, then the player moved, then the village hidden, then
 * every mode off.
 */
package solsanex;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import host.Start;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;
import solsanex.client.ClientConfigFile;
import solsanex.client.ClientProxy;

/** Job 12: the world overlay, drawn with OpenGL in a Display under Xvfb and read back. */
class OverlayTest {
	static Minecraft mc;

	/** The colours of one frame's pixels. */
	static Set<Integer> frame() {
		Start.frame(mc);
		// Four bytes per pixel, for RGBA.
		ByteBuffer pixels = BufferUtils.createByteBuffer(mc.displayWidth * mc.displayHeight * 4);
		GL11.glReadPixels(0, 0, mc.displayWidth, mc.displayHeight, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
		Set<Integer> colours = new HashSet<>();
		for (int i = 0; i < pixels.capacity(); i += 4) {
			// Packs red, green and blue into one int and drops alpha: bytes 7F 7F 7F FF give
			// 0x7F7F7F.
			colours.add((pixels.get(i) & 255) << 16 | (pixels.get(i + 1) & 255) << 8 | pixels.get(i + 2) & 255);
		}
		return colours;
	}

	static void assertDrawn(Set<Integer> colours, boolean drawn, Color... configured) {
		for (Color c : configured) {
			// getRGB carries alpha in its top byte, so the mask keeps only the 24 bits that
			// frame() produces.
			assertEquals(drawn, colours.contains(c.getRGB() & 0xFFFFFF), Integer.toHexString(c.getRGB()));
		}
	}

	@Test
	void overlaysAreDrawnInTheConfiguredColours() throws Exception {
		ClientConfigTest.FILE.delete();
		mc = Start.startClient();
		Start.display(mc);
		Start.load(Side.CLIENT);
		MinecraftServer server = Start.startServer(false);
		// 20 server ticks before drawing, as ClientEventsTest does before reading the HUD.
		ServerEventsTest.ticks(server, 20);
		ClientConfigFile.worldSpawnAreaInside = new Color(0x7F7F7F);
		ClientConfigFile.worldSpawnRedstoneAreaInside = new Color(0x804000);
		ClientConfigFile.worldSpawnDespawnAreaInside = new Color(0x008040);
		ClientConfigFile.worldSpawnDespawnAreaOutside = new Color(0x602020);
		ClientConfigFile.villageCenterLine = new Color(0xFF8000);
		ClientConfigFile.golemSpawnArea = new Color(0x4000C0);
		ClientConfigFile.doorCenterLine = new Color(0xC0C000);
		ClientConfigFile.villageBoundrySphere = new Color(0x00C0C0);
		ClientConfigFile.villagerCenterLine = new Color(0x40FF40);
		ClientConfigFile.golemCenterLine = new Color(0xC04080);
		// The three spawn colours expected while the player is at z 100; the outside despawn
		// colour must not show there.
		Color[] spawn = { ClientConfigFile.worldSpawnAreaInside, ClientConfigFile.worldSpawnRedstoneAreaInside, ClientConfigFile.worldSpawnDespawnAreaInside };
		Color[] village = { ClientConfigFile.villageCenterLine, ClientConfigFile.golemSpawnArea, ClientConfigFile.doorCenterLine,
				ClientConfigFile.villageBoundrySphere, ClientConfigFile.villagerCenterLine, ClientConfigFile.golemCenterLine };
		// Villager text is on, and the frame's drawn text must then include the name "Bob".
		ClientConfigFile.showVillagerText = true;
		ClientConfigFile.worldSpawnGFXDisplay = 4;
		ClientConfigFile.villageGFXDisplay = 4;
		ClientConfigFile.villagerGFXDisplay = 3;
		Set<Integer> colours = frame();
		assertDrawn(colours, true, spawn);
		assertDrawn(colours, true, village);
		assertDrawn(colours, false, ClientConfigFile.worldSpawnDespawnAreaOutside);
		assertTrue(mc.field_71466_p.drawn.stream().anyMatch(l -> l.text.equals("Bob")));

		// Moving z from 100 to 120 swaps the despawn area from its inside colour to its outside
		// one; z is put back afterwards.
		mc.field_71439_g.field_70161_v = 120;
		colours = frame();
		assertDrawn(colours, true, ClientConfigFile.worldSpawnDespawnAreaOutside);
		assertDrawn(colours, false, ClientConfigFile.worldSpawnDespawnAreaInside);
		mc.field_71439_g.field_70161_v = 100;

		// NearVillage 0 hides all six village colours, while the spawn overlay keeps drawing.
		ClientProxy.villageData.nBT.func_74768_a("NearVillage", 0);
		colours = frame();
		assertDrawn(colours, false, village);
		assertDrawn(colours, true, spawn);

		ClientConfigFile.worldSpawnGFXDisplay = 0;
		ClientConfigFile.villageGFXDisplay = 0;
		ClientConfigFile.villagerGFXDisplay = 0;
		ClientProxy.villageData.nBT.func_74768_a("NearVillage", 1);
		// With every mode at 0, only the black clear colour remains, so the set holds one value.
		assertEquals(1, frame().size(), "a black frame");
	}
}
