/*
 * Starts a new dedicated server before each test and stops it after. Each test drives the server
 * by ticking it by hand, then parses the NBT text each player was sent, which piles up in that
 * player's received list. The tests check four things: a village report every twentieth tick, that
 * the nearer of two villages is reported, that a villager request is answered to the player who
 * sent it, and the proxy flags and command registration on start and stop.
 */
package solsanex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import host.Start;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.village.Village;
import net.minecraftforge.fml.relauncher.Side;
import solsanex.server.ServerCommands;

/** Jobs 4, 5 and 7 on a dedicated server: the village and villager reports, start and stop. */
class ServerEventsTest {
	MinecraftServer server;
	EntityPlayerMP steve, alex;

	@BeforeAll
	static void defaultConfig() {
		// Deletes the config once, so every server in this class runs with the default distance.
		Start.SERVER_CONFIG.delete();
	}

	@BeforeEach
	void start() throws Exception {
		Start.load(Side.SERVER);
		server = Start.startServer(true);
		List<EntityPlayer> players = server.func_130014_f_().field_73010_i;
		steve = (EntityPlayerMP) players.get(0);
		alex = (EntityPlayerMP) players.get(1);
	}

	@AfterEach
	void stop() throws Exception {
		Start.stopServer();
	}

	/**
	 * The index counts the player's messages in the order they arrived, so 0 is the first one sent
	 * to that player.
	 */
	static NBTTagCompound payload(EntityPlayerMP player, int index) throws Exception {
		return JsonToNBT.func_180713_a(Start.payload(player.received.get(index)));
	}

	/**
	 * Each tick posts a START and then an END server tick event.
	 */
	static void ticks(MinecraftServer server, int n) {
		for (int i = 0; i < n; i++) {
			server.tick();
		}
	}

	@Test
	void everyTwentiethTickReportsTheVillage() throws Exception {
		// Carl joins the world's player list from his constructor, after the server has started,
		// and is expected to get a report saying he is outside the village.
		EntityPlayerMP carl = new EntityPlayerMP(server.func_130014_f_(), new GameProfile(UUID.randomUUID(), "Carl"), 140, 64, 100);
		// Nineteen ticks send nothing; the twentieth sends the first report.
		ticks(server, 19);
		assertTrue(steve.received.isEmpty());
		ticks(server, 1);
		NBTTagCompound in = payload(steve, 0);
		assertEquals("You are in a village.", in.func_74779_i("Message"));
		assertEquals(1, in.func_74762_e("MsgType"));
		assertEquals(1, in.func_74762_e("NearVillage"));
		assertEquals(100, in.func_74762_e("CX"));
		assertEquals(32, in.func_74762_e("Radius"));
		assertEquals(3, in.func_150295_c("Doors", 10).func_74745_c());
		assertEquals(2, in.func_74762_e("PopSize"));
		assertEquals(5, in.func_74762_e("Reputation"));
		// ServerTime changes from run to run, so only its presence is checked.
		assertTrue(in.tag.keySet().contains("ServerTime"));
		assertEquals("You are NOT in a village.", payload(carl, 0).func_74779_i("Message"));
		NBTTagCompound far = payload(alex, 0);
		assertEquals("You are NOT near a village.", far.func_74779_i("Message"));
		// A report made away from any village leaves out the village fields.
		assertFalse(far.tag.keySet().contains("CX"));
		// Twenty more ticks bring exactly one more report, making two.
		ticks(server, 20);
		assertEquals(2, steve.received.size());
	}

	@Test
	void theNearerVillageIsReported() throws Exception {
		// Adds a second village centred at x 80 with radius 8. Steve's report switches to it as
		// the nearer one, yet he stands outside its small radius.
		server.func_130014_f_().field_72982_D.villages.add(new Village(new BlockPos(80, 64, 110), 8));
		ticks(server, 20);
		assertEquals(80, payload(steve, 0).func_74762_e("CX"));
		assertEquals("You are NOT in a village.", payload(steve, 0).func_74779_i("Message"));
	}

	@Test
	void aVillagerRequestIsAnsweredOnceToItsPlayer() throws Exception {
		// Asks for entity 1 on Steve's behalf. His reply comes before his first village report,
		// and Alex gets no reply.
		Start.fromClient(Start.villagerRequest(1, steve.func_146103_bH().getId()));
		ticks(server, 40);
		NBTTagCompound villager = payload(steve, 0);
		assertEquals(2, villager.func_74762_e("MsgType"));
		assertEquals("Bob", villager.func_74779_i("CustomName"));
		assertEquals(3, steve.received.size(), "one villager report, two village reports");
		assertEquals(2, alex.received.size());
		Start.fromClient(Start.villagerRequest(1, alex.func_146103_bH().getId()));
		ticks(server, 20);
		// Alex's later request does not go to Steve again: Steve's fourth message is a village
		// report, while Alex's third is the villager reply.
		assertEquals(1, payload(steve, 3).func_74762_e("MsgType"));
		assertEquals(2, payload(alex, 2).func_74762_e("MsgType"));
		// Even with saved inventory data, Alex is not a villager, so a request for his entity id
		// returns an empty compound.
		alex.savedData = JsonToNBT.func_180713_a("{Inventory:[{id:\"minecraft:diamond\",Count:1b}]}");
		Start.fromClient(Start.villagerRequest(alex.func_145782_y(), steve.func_146103_bH().getId()));
		ticks(server, 20);
		assertTrue(payload(steve, 4).tag.keySet().isEmpty(), "only a villager's data is sent");
	}

	@Test
	void startSetsOneFlagAndStopClearsBoth() throws Exception {
		assertTrue(CommonProxy.isDedicated);
		assertFalse(CommonProxy.isLocal);
		assertTrue(server.commands.get(0) instanceof ServerCommands);
		// Stopping clears both flags, and ticking the stopped server sends no more reports.
		Start.stopServer();
		assertFalse(CommonProxy.isDedicated || CommonProxy.isLocal);
		ticks(server, 40);
		assertTrue(steve.received.isEmpty());
		// An integrated start sets only isLocal and registers the command again on the new server.
		server = Start.startServer(false);
		assertTrue(CommonProxy.isLocal);
		assertFalse(CommonProxy.isDedicated);
		assertTrue(server.commands.get(0) instanceof ServerCommands);
	}
}
