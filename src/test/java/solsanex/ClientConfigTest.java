/*
 * Checks ClientConfigFile against the file on disk: Init creating, wiping or clamping it, and Save
 * writing only on change. The tests run in @Order sequence and share both the static settings and
 * the file, so each one starts from what the previous one left.
 */
package solsanex;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import host.Start;
import solsanex.client.ClientConfigFile;
import solsanex.server.ServerConfigFile;

/** Job 8: the client config file. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ClientConfigTest {
	/**
	 * The same path that the other test classes delete before their own setup.
	 */
	static final File FILE = Start.CLIENT_CONFIG;

	@BeforeAll
	static void client() throws Exception {
		// Deleted before startClient, so the first Init finds no file.
		FILE.delete();
		Start.startClient();
	}

	static String stored() throws Exception {
		return Files.readAllLines(FILE.toPath()).toString();
	}

	@Test
	@Order(1)
	void firstInitMakesTheFileWithDefaults() throws Exception {
		ClientConfigFile.Init();
		assertTrue(stored().contains("fileRevision=0.1.0"));
		assertTrue(stored().contains("villageGFXDisplay=0"));
		assertTrue(stored().contains("Center Line Length=4"));
		assertTrue(stored().contains("Village Info Text Color (Inside)=FFFF00"));
		assertEquals(4, (int) ClientConfigFile.centerLineLength);
	}

	@Test
	@Order(2)
	void anOlderFileIsWiped() throws Exception {
		ClientConfigFile.wasReset = false;
		// Revision 0.0.9 is below 0.1.0, so Init drops the stored values, here
		// villageTextDisplay=2 and showVillagerText=true, and starts from the defaults.
		Files.write(FILE.toPath(), Arrays.asList("[Mod Setting]", "fileRevision=0.0.9", "[Display Setting]", "villageTextDisplay=2", "showVillagerText=true"));
		ClientConfigFile.Init();
		assertTrue(ClientConfigFile.wasReset);
		assertEquals(0, (int) ClientConfigFile.villageTextDisplay);
		assertFalse(ClientConfigFile.showVillagerText);
		assertTrue(stored().contains("fileRevision=0.1.0"));
	}

	@Test
	@Order(3)
	void storedValuesAreClampedAndColoursReadAsHex() throws Exception {
		// Cleared so the assert below shows that this Init did not wipe the file.
		ClientConfigFile.wasReset = false;
		Files.write(FILE.toPath(), Arrays.asList("[Mod Setting]", "fileRevision=0.1.0", "[Display Setting]", "villageGFXDisplay=9",
				"villageTextDisplay=-3", "showVillagerText=true", "[Village Color]", "Village Center Line Color=7F7F7F"));
		ClientConfigFile.Init();
		assertFalse(ClientConfigFile.wasReset);
		// A stored 9 is cut down to 6 and -3 is raised to 0, and the file is rewritten with the
		// clamped value.
		assertEquals(6, (int) ClientConfigFile.villageGFXDisplay);
		assertEquals(0, (int) ClientConfigFile.villageTextDisplay);
		assertTrue(ClientConfigFile.showVillagerText);
		// Colours are stored as six hex digits: 7F7F7F reads back as Color 0x7F7F7F.
		assertEquals(new Color(0x7F7F7F), ClientConfigFile.villageCenterLine);
		assertTrue(stored().contains("villageGFXDisplay=6"));
	}

	@Test
	@Order(4)
	void saveWritesOnlyWhenSomethingChanged() throws Exception {
		FILE.delete();
		// Nothing has changed since the last Init, so Save writes nothing and the deleted file
		// stays absent.
		ClientConfigFile.Save();
		assertFalse(FILE.exists());
		// A server file with Distance=64, to show that the client Save below leaves it alone.
		Files.write(Start.SERVER_CONFIG.toPath(), Arrays.asList("[general]", "Distance=64"));
		ClientConfigFile.villagerGFXDisplay = 2;
		ClientConfigFile.Save();
		assertTrue(stored().contains("villagerGFXDisplay=2"));
		assertEquals(64, new ServerConfigFile().distance, "an integrated server keeps its own file");
	}
}
