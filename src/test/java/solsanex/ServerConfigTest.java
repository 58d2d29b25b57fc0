/*
 * Starts one dedicated server with no config file on disk. It then checks that a distance of 128
 * is written as the default. It also checks that a rewritten file is read back by a new
 * ServerConfigFile, and that /villagedistance changes and saves the distance only for senders
 * allowed to use it. Both tests share that server and ServerProxy.config, so they rely on running
 * in method-name order.
 */
package solsanex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import host.Start;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;
import solsanex.server.ServerConfigFile;
import solsanex.server.ServerProxy;

/** Jobs 2 and 3: the server config file and /villagedistance. */
@TestMethodOrder(MethodOrderer.MethodName.class)
class ServerConfigTest {
	static final File FILE = Start.SERVER_CONFIG;
	static MinecraftServer server;

	@BeforeAll
	static void start() throws Exception {
		// Removing the file first makes the server start from its defaults and write them out.
		FILE.delete();
		Start.load(Side.SERVER);
		server = Start.startServer(true);
	}

	static String stored() throws Exception {
		// Returns the file's lines as one list string, so a two-line file reads "[[general],
		// Distance=128]".
		return Files.readAllLines(FILE.toPath()).toString();
	}

	/**
	 * Method-name order runs this before villageDistanceCommand, so it still sees the default
	 * rather than a distance the command set.
	 */
	@Test
	void distanceDefaultsTo128AndSurvivesARestart() throws Exception {
		assertEquals(128, ServerProxy.config.distance);
		assertEquals("[[general], Distance=128]", stored());
		// Only the new ServerConfigFile reads this edit; ServerProxy.config keeps whatever it
		// already holds.
		Files.write(FILE.toPath(), Arrays.asList("[general]", "Distance=77"));
		assertEquals(77, new ServerConfigFile().distance);
	}

	@Test
	void villageDistanceCommand() throws Exception {
		EntityPlayerMP steve = (EntityPlayerMP) server.func_130014_f_().field_73010_i.get(0);
		assertTrue(server.executeCommand(server, "villagedistance 64"));
		assertEquals(64, ServerProxy.config.distance);
		assertTrue(stored().contains("Distance=64"));
		// Steve's operator level starts at 0, so executeCommand refuses him before the command
		// runs, and the distance stays at 64.
		assertFalse(server.executeCommand(steve, "villagedistance 10"), "not an operator");
		assertEquals(64, ServerProxy.config.distance);
		steve.opLevel = 4;
		assertTrue(server.executeCommand(steve, "villagedistance 32"));
		// A bare command still counts as run but leaves the distance at 32.
		assertTrue(server.executeCommand(steve, "villagedistance"));
		assertEquals(32, ServerProxy.config.distance);
		assertTrue(stored().contains("Distance=32"));
	}
}
