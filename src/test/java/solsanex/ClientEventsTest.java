/*
 * Runs the mod on a client with an integrated server and reads what the HUD draws. Before each
 * test the villager is put under the crosshair, one client tick sends the request, and 20 server
 * ticks give the server time to answer. hud then posts a RenderGameOverlayEvent.Text and returns
 * the lines the renderer recorded. ClientProxy's villageData and villagerData are static, so the
 * tests that replace them check the lines drawn straight from what they set.
 */
package solsanex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Start;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;
import solsanex.client.ClientConfigFile;
import solsanex.client.ClientProxy;
import solsanex.message.NBTMessageData;
import solsanex.server.ServerMessage;

/** Jobs 10 and 11 on an integrated server: the villager under the crosshair and the HUD text. */
class ClientEventsTest {
	static Minecraft mc;
	static MinecraftServer server;

	@BeforeAll
	static void client() throws Exception {
		ClientConfigTest.FILE.delete();
		mc = Start.startClient();
		Start.load(Side.CLIENT);
		server = Start.startServer(false);
	}

	@BeforeEach
	void villagerTargeted() {
		// Mode 1 gives the village lines followed by the villager lines. Mode 2 puts a tick-time
		// line at index 6 instead, and mode 0 draws nothing.
		ClientConfigFile.villageTextDisplay = 1;
		mc.field_71476_x = new RayTraceResult(Start.find(mc.field_71441_e, EntityVillager.class));
		Start.clientTick();
		ServerEventsTest.ticks(server, 20);
	}

	/**
	 * drawn is cleared first, so only the lines from this one event come back; the list is the
	 * renderer's own, and the next call empties it again.
	 */
	static List<FontRenderer.Line> hud() {
		mc.field_71466_p.drawn.clear();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text());
		return mc.field_71466_p.drawn;
	}

	static List<String> texts() {
		List<String> texts = new ArrayList<>();
		hud().forEach(line -> texts.add(line.text));
		return texts;
	}

	@Test
	void aTargetedVillagerIsAskedForAndNoTargetHidesIt() {
		// EntityID 1 is the id populate gave the villager, and the UUID is Steve's.
		assertEquals(1, ServerMessage.nbtClient.nBT.func_74762_e("EntityID"));
		assertEquals(Start.STEVE.getId().toString(), ServerMessage.nbtClient.nBT.func_74779_i("UUID"));
		assertTrue(texts().contains("Name: Bob Profession: librarian"));
		// With no target, one client tick leaves villageData with Stail 1, and the HUD falls back
		// to the six village lines.
		mc.field_71476_x = null;
		Start.clientTick();
		assertEquals(1, ClientProxy.villageData.nBT.func_74762_e("Stail"));
		assertEquals(6, texts().size());
	}

	@Test
	void hudShowsTheVillageThenTheVillager() {
		List<FontRenderer.Line> lines = hud();
		assertEquals(11, lines.size());
		assertEquals("You are in a village.", lines.get(0).text);
		assertEquals("Center: (100 64 100), Radius: 32", lines.get(1).text);
		assertEquals("Door Count: 3", lines.get(2).text);
		assertEquals("Villagers: 2 (0), Golems: 0 (0)", lines.get(3).text);
		assertEquals("Your Reputation: 5", lines.get(4).text);
		// Steve at (80, 80, 100) against the centre (100, 64, 100): √(20² + 16²) = √656 ≈ 25.6,
		// shown as 25.
		assertEquals("Distance to Village Center: 25 Blocks", lines.get(5).text);
		assertEquals(ClientConfigFile.inVillageText.getRGB(), lines.get(5).color);
		assertEquals(9 * 5, lines.get(5).y);
		// Health 18.5 over an attribute base of 20 shows as 18/20, and Willing:1b as Yes.
		assertEquals(Arrays.asList("Name: Bob Profession: librarian", "Career: Librarian Level: 2", "Health: 18/20 Age: -200 Horny: Yes",
				"Slot 0: wheat Qty: 3 Dmg: 0", "Uses: 7 Give: 12 emerald & 1 book Get: 1 enchanted_book w/level 2 sharpness"),
				texts().subList(6, 11));
		assertEquals(ClientConfigFile.villagerText.getRGB(), lines.get(6).color);
		assertEquals(9 * 6, lines.get(6).y);
	}

	@Test
	void textModesAndTheOutsideColour() {
		ClientConfigFile.villageTextDisplay = 2;
		assertTrue(texts().get(6).matches("Avg\\. Time Between Server Ticks: \\d+ ms"));
		// At x 140 the distance to the centre is √(40² + 16²) ≈ 43, beyond radius 32, so the first
		// line takes the outside colour.
		mc.field_71439_g.field_70165_t = 140;
		assertEquals(ClientConfigFile.outVillageText.getRGB(), hud().get(0).color);
		// Moved back because the other tests share this player.
		mc.field_71439_g.field_70165_t = 80;
		ClientConfigFile.villageTextDisplay = 0;
		assertTrue(hud().isEmpty());
	}

	@Test
	void expectedVillagersAndGolemsFromDoors() throws Exception {
		// 25 doors, a population of 35 and one golem; the test pins the bracketed expected counts
		// at 26 and 3.
		ClientProxy.villageData = new NBTMessageData(JsonToNBT.func_180713_a("{NearVillage:1,PopSize:35,Golems:1,Doors:["
				+ String.join(",", Collections.nCopies(25, "{X:1}")) + "]}"));
		assertEquals("Villagers: 35 (26), Golems: 1 (3)", texts().get(3));
	}

	@Test
	void villagerLinesForUnsetCareerEmptyInventoryAndEachKindOfTrade() throws Exception {
		ClientProxy.villagerData = new NBTMessageData(JsonToNBT.func_180713_a("{Profession:3,Career:0,Offers:{Recipes:["
				+ "{buy:{id:\"emerald\",Count:1b},sell:{id:\"enchanted_book\",Count:1b,tag:{StoredEnchantments:[{id:16s,lvl:1s}]}}},"
				+ "{buy:{id:\"emerald\",Count:2b},sell:{id:\"iron_sword\",Count:1b,tag:{ench:[{id:16s,lvl:3s}]}}},"
				+ "{maxUses:4,buy:{id:\"emerald\",Count:3b},buyB:{id:\"book\",Count:4b},sell:{id:\"paper\",Count:5b}}]}}"));
		// Career 0 shows "Not Set", a missing Health or Age shows 0, a missing Inventory shows
		// "Empty", and a missing maxUses shows 0 uses; enchantments are printed from both
		// StoredEnchantments and ench.
		assertEquals(Arrays.asList("Career: Not Set Level: 0", "Health: 0/0 Age: 0 Horny: No", "Inventory: Empty",
				"Uses: 0 Give: 1 emerald Get: 1 enchanted_book w/level 1 sharpness",
				"Uses: 0 Give: 2 emerald Get: 1 iron_sword w/level 3 sharpness",
				"Uses: 4 Give: 3 emerald & 4 book Get: 5 paper"), texts().subList(7, 13));
		// A profession or a career outside the known ones both give "Unknown".
		for (String unknown : new String[] { "{Profession:5,Career:1}", "{Profession:1,Career:5}" }) {
			ClientProxy.villagerData = new NBTMessageData(JsonToNBT.func_180713_a(unknown));
			assertEquals("Career: Unknown Level: 0", texts().get(7));
		}
	}
}
