/*
 * Presses each display key through one full cycle, starting from a freshly created file, and
 * checks both the mode and the saved line after every press.
 */
package solsanex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.function.IntSupplier;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import host.Start;
import net.minecraftforge.fml.relauncher.Side;
import solsanex.client.ClientConfigFile;

/** Job 9: O, P, L and K step their display modes round their cycles, and each press is saved. */
class KeyBindingsTest {
	static void cycle(int key, String name, int modes, IntSupplier mode) throws Exception {
		// Starting from mode 0, press n gives n % modes: with 3 modes the presses give 1, 2, then
		// 0, so each cycle ends where it began.
		for (int press = 1; press <= modes; press++) {
			Start.press(key);
			assertEquals(press % modes, mode.getAsInt(), name);
			assertTrue(Files.readAllLines(ClientConfigTest.FILE.toPath()).contains(name + "=" + press % modes), name);
		}
	}

	@Test
	void keysCycleTheDisplayModes() throws Exception {
		ClientConfigTest.FILE.delete();
		Start.startClient();
		Start.load(Side.CLIENT);
		cycle(Keyboard.KEY_O, "villageTextDisplay", 3, () -> ClientConfigFile.villageTextDisplay);
		cycle(Keyboard.KEY_P, "villageGFXDisplay", 5, () -> ClientConfigFile.villageGFXDisplay);
		cycle(Keyboard.KEY_L, "villagerGFXDisplay", 4, () -> ClientConfigFile.villagerGFXDisplay);
		cycle(Keyboard.KEY_K, "worldSpawnGFXDisplay", 5, () -> ClientConfigFile.worldSpawnGFXDisplay);
	}
}
