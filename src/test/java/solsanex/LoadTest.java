/*
 * Loads the mod for each side and sends one message each way over CommonProxy.network, checking
 * where it ends up. Both tests reload the same static fields, so whichever runs second overwrites
 * the proxy and metadata the first one set.
 */
package solsanex;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import host.Start;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.relauncher.Side;
import solsanex.client.ClientMessage;
import solsanex.client.ClientProxy;
import solsanex.server.ServerMessage;
import solsanex.server.ServerProxy;

/** Job 1: each side's proxy comes from @SidedProxy, and pre-init fills the metadata and opens the channel. */
class LoadTest {
	@Test
	void serverSide() throws Exception {
		Start.load(Side.SERVER);
		assertEquals(ServerProxy.class, SolsaNex.proxy.getClass());
		assertEquals(SolsaNex.class.getAnnotation(Mod.class).name(), CommonProxy.modMetadata.name);
		assertEquals("0.11.4-1.10.2", CommonProxy.modMetadata.version);
		MinecraftServer server = Start.startServer(true);
		EntityPlayerMP steve = (EntityPlayerMP) server.func_130014_f_().field_73010_i.get(0);
		CommonProxy.network.sendTo(new ServerMessage(TransportTest.message("MsgType", 1)), steve);
		assertEquals(1, steve.received.size(), "no client side here, so it stays on the player");
		// The client message goes in behind its discriminator and receive reports true; its NBT
		// then sits in ServerMessage.nbtClient.
		assertTrue(Start.fromClient(TransportTest.message("MsgType", 1)));
		assertEquals(1, ServerMessage.nbtClient.nBT.func_74762_e("MsgType"));
	}

	@Test
	void clientSide() throws Exception {
		Start.startClient();
		Start.load(Side.CLIENT);
		assertEquals(ClientProxy.class, SolsaNex.proxy.getClass());
		assertEquals("Village Information", CommonProxy.modMetadata.description);
		// A dedicated server here too, but with the client proxy loaded, the message to the first
		// player lands in ClientProxy.villagerData.
		MinecraftServer server = Start.startServer(true);
		CommonProxy.network.sendTo(new ServerMessage(TransportTest.message("MsgType", 2)), (EntityPlayerMP) server.func_130014_f_().field_73010_i.get(0));
		assertEquals(2, ClientProxy.villagerData.nBT.func_74762_e("MsgType"));
		// sendToServer reaches ServerMessage.nbtClient without going through fromClient's byte
		// buffer.
		CommonProxy.network.sendToServer(new ClientMessage(TransportTest.message("MsgType", 1)));
		assertEquals(1, ServerMessage.nbtClient.nBT.func_74762_e("MsgType"));
	}
}
