/*
 * Starts one client, then checks the two routes between server and client. With a dedicated
 * server, messages travel as NBT text through the channel, so each side receives a parsed copy,
 * and the client's villageData and villagerData are filled from the server's reports. With an
 * integrated server, the same objects are handed across directly, and MsgType 3 is dropped on both
 * routes.
 */
package solsanex;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.Start;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;
import solsanex.client.ClientProxy;
import solsanex.message.NBTMessageData;
import solsanex.server.ServerMessage;

/** Job 6: over the channel on a dedicated server, handed over directly on an integrated one. */
class TransportTest {
	@BeforeAll
	static void client() throws Exception {
		Start.startClient();
		Start.load(Side.CLIENT);
	}

	static NBTMessageData message(String key, int value) {
		NBTMessageData data = new NBTMessageData();
		data.nBT.func_74768_a(key, value);
		return data;
	}

	@Test
	void dedicatedServerSendsNbtTextOverTheChannel() throws Exception {
		MinecraftServer server = Start.startServer(true);
		// Removes the second player from the world, leaving Steve as the only one.
		server.func_130014_f_().field_73010_i.remove(1);
		NBTMessageData request = Start.villagerRequest(1, Start.STEVE.getId());
		CommonProxy.SendToServer(request);
		// The channel parses the text into a new object, so the server never holds the request
		// instance itself.
		assertNotSame(request, ServerMessage.nbtClient);
		assertEquals(1, ServerMessage.nbtClient.nBT.func_74762_e("EntityID"));
		ServerEventsTest.ticks(server, 20);
		assertEquals("You are in a village.", ClientProxy.villageData.nBT.func_74779_i("Message"));
		// Doors is read as a list of compounds (type 10), and the second door's X is 104.
		assertEquals(104, ClientProxy.villageData.nBT.func_150295_c("Doors", 10).func_150305_b(1).func_74762_e("X"));
		assertEquals("Bob", ClientProxy.villagerData.nBT.func_74779_i("CustomName"));
		NBTMessageData before = ClientProxy.villageData;
		CommonProxy.SendToPlayer(server.func_130014_f_().field_73010_i.get(0), message("MsgType", 3));
		// A MsgType 3 message leaves villageData as the same object, still holding type 1.
		assertSame(before, ClientProxy.villageData);
		assertEquals(1, ClientProxy.villageData.nBT.func_74762_e("MsgType"), "type 3 is dropped");
		Start.stopServer();
	}

	@Test
	void integratedServerHandsDataOverDirectly() throws Exception {
		MinecraftServer server = Start.startServer(false);
		EntityPlayer steve = server.func_130014_f_().field_73010_i.get(0);
		NBTMessageData village = message("MsgType", 1), villager = message("MsgType", 2), other = message("MsgType", 3);
		CommonProxy.SendToPlayer(steve, village);
		CommonProxy.SendToPlayer(steve, villager);
		CommonProxy.SendToPlayer(steve, other);
		// No copy is made here: the client holds the very instances that were sent.
		assertSame(village, ClientProxy.villageData);
		assertSame(villager, ClientProxy.villagerData);
		CommonProxy.SendToServer(other);
		// The client-to-server direction also hands over the same object.
		assertSame(other, ServerMessage.nbtClient);
		// Stopping here lets the next test start its own server.
		Start.stopServer();
	}
}
