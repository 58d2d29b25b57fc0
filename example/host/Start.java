/*
 * Runs the mod without the real loader. load fills SolsaNex's @SidedProxy and @Mod.Instance fields
 * by reflection and pushes the three init events through fire. populate gives a world one village
 * with a villager and a golem, and startServer or startClient wraps such a world with players.
 * press, clientTick and frame then post input, tick and render events on MinecraftForge.EVENT_BUS
 * for the mod's handlers to answer. Wherever startServer is used, load runs first, and all of it
 * works on static state, so each step sees what earlier ones left; main plays one scripted session
 * per side and prints the results.
 */
package host;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.UUID;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.village.Village;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerAboutToStartEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppedEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.relauncher.Side;

import solsanex.CommonProxy;
import solsanex.SolsaNex;
import solsanex.client.ClientConfigFile;
import solsanex.client.ClientMessage;
import solsanex.message.NBTMessageData;

/**
 * The start: the host's part, doing what FML and Minecraft do around the mod and no more (a
 * stand-in, not either of them). Run as "server" or "client"; tests reuse its setup.
 */
public class Start {
	/**
	 * Each run gets a fresh random UUID, so code and tests compare against STEVE.getId() rather
	 * than a fixed value.
	 */
	public static final GameProfile STEVE = new GameProfile(UUID.randomUUID(), "Steve");
	public static final GameProfile ALEX = new GameProfile(UUID.randomUUID(), "Alex");
	/**
	 * The villager's saved data. ClientEventsTest expects the HUD lines built from it; for
	 * example, Health:18.5f over Base:20.0d shows as "Health: 18/20", and the one recipe as "Uses:
	 * 7 Give: 12 emerald & 1 book Get: 1 enchanted_book w/level 2 sharpness".
	 */
	public static final String VILLAGER_DATA = "{Profession:1,Career:1,CareerLevel:2,ProfessionName:\"minecraft:librarian\","
			+ "CustomName:\"Bob\",Health:18.5f,Age:-200,Willing:1b,Attributes:[{Base:20.0d}],"
			+ "Inventory:[{id:\"minecraft:wheat\",Count:3b,Damage:0s}],Offers:{Recipes:[{maxUses:7,"
			+ "buy:{id:\"minecraft:emerald\",Count:12b},buyB:{id:\"minecraft:book\",Count:1b},"
			+ "sell:{id:\"minecraft:enchanted_book\",Count:1b,tag:{StoredEnchantments:[{id:16s,lvl:2s}]}}}]}}";
	/**
	 * Registered under id 16, the id that VILLAGER_DATA's enchantments use; the expected HUD line
	 * names it sharpness.
	 */
	public static final Enchantment SHARPNESS = new Enchantment(16, "sharpness");
	/**
	 * Both paths are relative to the working directory; the server's file sits in config/ beside
	 * the client's, and ClientConfigTest checks that saving the client file leaves the server one
	 * alone.
	 */
	public static final File DATA_DIR = new File("."), SERVER_CONFIG = new File("config/solsanex.cfg");
	/** Where ClientConfigFile puts it: the data folder's config folder, apart from the integrated server's file. */
	public static final File CLIENT_CONFIG = new File(DATA_DIR, "config/solsanex_client.cfg");

	/** FML: the side's proxy from @SidedProxy, the @Mod.Instance, then pre-init, init and post-init. */
	public static void load(Side side) throws Exception {
		// getFields sees only public fields; a field with neither annotation is left as it is.
		for (Field f : SolsaNex.class.getFields()) {
			SidedProxy sided = f.getAnnotation(SidedProxy.class);
			if (sided != null) {
				// The side picks which class name from the annotation is loaded; the class is made
				// with its no-argument constructor and stored in a static field, hence the null
				// target.
				f.set(null, Class.forName(side == Side.CLIENT ? sided.clientSide() : sided.serverSide()).newInstance());
			}
			if (f.isAnnotationPresent(Mod.Instance.class)) {
				// Each load call makes a new SolsaNex; fire invokes handlers on SolsaNex.instance.
				f.set(null, new SolsaNex());
			}
		}
		// Pre-init, init and post-init are fired strictly in this order, each reaching every
		// handler whose parameter accepts it.
		fire(new FMLPreInitializationEvent(new ModMetadata()));
		fire(new FMLInitializationEvent());
		fire(new FMLPostInitializationEvent());
	}

	/** Calls the mod's @Mod.EventHandler that takes this event. */
	public static void fire(Object event) throws Exception {
		// getMethods lists public methods, inherited ones included, in no fixed order, so when
		// several handlers take the same event their calling order is not fixed.
		for (Method m : SolsaNex.class.getMethods()) {
			// Each annotated method must take at least one parameter, since the first parameter
			// type is read unchecked; isInstance also lets a handler declared for a supertype
			// receive the event.
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
				m.invoke(SolsaNex.instance, event);
			}
		}
	}

	/** Minecraft: spawn at (0, 0); a village at (100, 64, 100) of radius 32 with 3 doors, a villager and a golem. */
	public static <W extends World> W populate(W world) throws Exception {
		// Radius 32 around (100, 64, 100): Steve at (80, 80, 100) is about 25.6 blocks away,
		// inside it, and the HUD shows this as 25.
		Village village = new Village(new BlockPos(100, 64, 100), 32);
		village.doors.add(new int[] { 96, 64, 98, 1, 0 });
		village.doors.add(new int[] { 104, 64, 103, 0, -1 });
		village.doors.add(new int[] { 99, 64, 106, -1, 0 });
		// Population 2 is the first count in the HUD's "Villagers: 2 (0)" line.
		village.population = 2;
		// Reputation is keyed by player name, and "Steve" matches STEVE, giving the HUD's "Your
		// Reputation: 5".
		village.reputation.put("Steve", 5);
		world.field_72982_D.villages.add(village);
		Entity villager = new EntityVillager(world, "Bob", 102, 64, 97), golem = new EntityIronGolem(world, "Iron Golem", 97, 64, 103);
		villager.savedData = JsonToNBT.func_180713_a(VILLAGER_DATA);
		// Fixed ids: ClientEventsTest expects the request for the targeted villager to carry
		// EntityID 1.
		villager.entityId = 1;
		golem.entityId = 2;
		golem.eyeHeight = 2.5f;
		return world;
	}

	/** A server with Steve inside the village (and, on a dedicated one, Alex far away), through the start events. */
	public static MinecraftServer startServer(boolean dedicated) throws Exception {
		WorldServer world = populate(new WorldServer(new WorldInfo(0, 0)));
		// Same position as the client's Steve in startClient, so server-side and client-side
		// distances agree.
		new EntityPlayerMP(world, STEVE, 80, 80, 100);
		if (dedicated) {
			// Alex at (1000, 64, 1000) is far outside the village, so what the server sends him
			// can be compared with what Steve gets.
			new EntityPlayerMP(world, ALEX, 1000, 64, 1000);
		}
		MinecraftServer server = new MinecraftServer(dedicated, world);
		// Registered as dimension 0 before the start events, so handlers looking up dimension 0
		// during them get this world.
		DimensionManager.setWorld(0, world);
		fire(new FMLServerAboutToStartEvent());
		fire(new FMLServerStartingEvent(server));
		fire(new FMLServerStartedEvent());
		return server;
	}

	/**
	 * Fires stopping, then stopped. The server object and its world are left alone, so the next
	 * startServer builds fresh ones while the mod's static state carries over.
	 */
	public static void stopServer() throws Exception {
		fire(new FMLServerStoppingEvent());
		fire(new FMLServerStoppedEvent());
	}

	/** The client's Minecraft with Steve at (80, 80, 100), as on the server. */
	public static Minecraft startClient() throws Exception {
		Minecraft mc = new Minecraft(DATA_DIR);
		// The client has its own populated world, separate from the server's, with the same entity
		// ids.
		mc.field_71441_e = populate(new WorldClient(new WorldInfo(0, 0)));
		mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e, STEVE, 80, 80, 100);
		return mc;
	}

	public static Entity find(World world, Class<?> type) {
		// Returns the first entity, in list order, that is of the type or a subtype; get throws
		// NoSuchElementException when the world has none.
		return world.field_72996_f.stream().filter(type::isInstance).findFirst().get();
	}

	public static void display(Minecraft mc) throws Exception {
		// The window is created only once; later calls in the same run keep its first size even if
		// mc's dimensions differ.
		if (!Display.isCreated()) {
			Display.setDisplayMode(new DisplayMode(mc.displayWidth, mc.displayHeight));
			Display.setTitle(SolsaNex.MODID);
			Display.create();
		}
	}

	/** A press of the key and the input event that follows it. */
	public static void press(int keyCode) {
		// The key is pressed before the event is posted, so handlers reading key state during the
		// event see it.
		KeyBinding.press(keyCode);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
	}

	public static void clientTick() {
		// START then END, in the order one game tick posts them.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** One frame: the camera at the player's eyes looking 30 degrees down towards +X, the world, then the HUD. */
	public static void frame(Minecraft mc) {
		// Cleared first, so afterwards drawn holds only this frame's HUD text.
		mc.field_71466_p.drawn.clear();
		GL11.glViewport(0, 0, mc.displayWidth, mc.displayHeight);
		GL11.glClearColor(0, 0, 0, 1);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		// Half-height of the near plane at distance 0.05 for a 70-degree vertical view: 0.05 × tan
		// 35° ≈ 0.035. w scales it by the aspect ratio, about 0.0467 for 800 by 600.
		double h = 0.05 * Math.tan(Math.toRadians(35)), w = h * mc.displayWidth / mc.displayHeight;
		// Near plane at 0.05 and far plane at 1000; anything farther than 1000 from the camera is
		// clipped.
		GL11.glFrustum(-w, w, -h, h, 0.05, 1000);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		// The same angles as the two glRotatef calls below, -90 and 30, are set on
		// func_175598_ae() so its values stay in step with the matrix.
		mc.func_175598_ae().field_78735_i = -90;
		mc.func_175598_ae().field_78732_j = 30;
		GL11.glRotatef(30, 1, 0, 0);
		GL11.glRotatef(90, 0, 1, 0);
		// The world pass comes first, then the HUD text, so the text lands over the world.
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent());
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text());
	}

	/** The config screen from @Mod(guiFactory), as the mod list opens it. */
	public static GuiConfig configScreen(Minecraft mc) throws Exception {
		// The class named by guiFactory is made through its no-argument constructor, and
		// initialize runs before any screen is built.
		IModGuiFactory factory = (IModGuiFactory) Class.forName(SolsaNex.class.getAnnotation(Mod.class).guiFactory()).newInstance();
		factory.initialize(mc);
		// The screen class needs a constructor taking a GuiScreen; it is given a null parent here.
		return (GuiConfig) factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance((GuiScreen) null);
	}

	/** The NBT text of what was sent, after its discriminator. */
	public static String payload(ByteBuf sent) {
		// duplicate shares the bytes but has its own reader index, so reading here leaves sent
		// untouched for the caller's getByte(0) and any later read.
		ByteBuf buf = sent.duplicate();
		// Skips the one-byte discriminator; the UTF-8 string starts right after it.
		buf.readByte();
		return ByteBufUtils.readUTF8String(buf);
	}

	/** What the client asks for when a villager is under the crosshair: its entity id and the player's UUID. */
	public static NBTMessageData villagerRequest(int entityId, UUID player) {
		NBTTagCompound request = new NBTTagCompound();
		request.func_74768_a("EntityID", entityId);
		request.func_74778_a("UUID", player.toString());
		return new NBTMessageData(request);
	}

	/** A client's ClientMessage arriving at a dedicated server: discriminator 1, then its bytes. */
	public static boolean fromClient(NBTMessageData data) {
		// The discriminator byte must come first, where payload and the receiving channel look for
		// it; the message's own bytes follow.
		ByteBuf buf = Unpooled.buffer().writeByte(1);
		new ClientMessage(data).toBytes(buf);
		// Returns whatever receive reports; LoadTest expects true for a client message on
		// Side.SERVER.
		return CommonProxy.network.receive(buf, Side.SERVER);
	}

	public static void main(String[] args) throws Exception {
		// An empty args array throws here; any first argument other than "server" runs the client.
		if ("server".equals(args[0])) {
			server();
		} else {
			client();
		}
	}

	private static void server() throws Exception {
		load(Side.SERVER);
		MinecraftServer server = startServer(true);
		// executeCommand's boolean picks "ran" or "refused", so the console line shows whether the
		// command was accepted.
		System.out.println("console> villagedistance 64: " + (server.executeCommand(server, "villagedistance 64") ? "ran" : "refused"));
		// Asks, as Steve, about the first villager found in the server's world before any tick, so
		// the ticks below can answer it.
		fromClient(villagerRequest(find(server.func_130014_f_(), EntityVillager.class).func_145782_y(), STEVE.getId()));
		// 40 ticks at 50 ms each, about two seconds.
		for (int i = 0; i < 40; i++) {
			server.tick();
			Thread.sleep(50);
		}
		for (EntityPlayer player : server.func_130014_f_().field_73010_i) {
			// With no client to take them, packets sent to a player stay in its received list;
			// each is printed with its discriminator byte and its NBT text.
			for (ByteBuf sent : ((EntityPlayerMP) player).received) {
				System.out.println("to " + player.func_70005_c_() + ": [" + sent.getByte(0) + "] " + payload(sent));
			}
		}
		// readAllLines throws if no server config was written at that path.
		System.out.println(SERVER_CONFIG + ": " + Files.readAllLines(SERVER_CONFIG.toPath()));
		stopServer();
	}

	private static void client() throws Exception {
		// Client world and window first, then the client proxy, then an integrated server: the
		// same order ClientEventsTest and OverlayTest use.
		Minecraft mc = startClient();
		display(mc);
		load(Side.CLIENT);
		MinecraftServer server = startServer(false);
		// Pairs of key and wanted mode: O to village text 2, P to village graphics 4, L to
		// villager graphics 3, and K to world spawn graphics 4.
		int[][] keys = { { Keyboard.KEY_O, 2 }, { Keyboard.KEY_P, 4 }, { Keyboard.KEY_L, 3 }, { Keyboard.KEY_K, 4 } };
		for (int[] key : keys) {
			// Up to five presses. KeyBindingsTest shows cycles of 3, 4 and 5 modes, so each target
			// is reached from any starting mode.
			for (int i = 0; i < 5 && mode(key[0]) != key[1]; i++) {
				press(key[0]);
			}
		}
		// Puts the villager under the crosshair, so the client asks the server about it.
		mc.field_71476_x = new RayTraceResult(find(mc.field_71441_e, EntityVillager.class));
		// Up to 60 rounds of about 50 ms, three seconds in all, ending early if the window is
		// asked to close. Each round ticks the server and client, then draws and shows a frame.
		for (int t = 0; t < 60 && !Display.isCloseRequested(); t++) {
			server.tick();
			clientTick();
			frame(mc);
			Display.update();
			Thread.sleep(50);
		}
		System.out.println("display modes (text, village, villager, world spawn): " + ClientConfigFile.villageTextDisplay + " "
				+ ClientConfigFile.villageGFXDisplay + " " + ClientConfigFile.villagerGFXDisplay + " " + ClientConfigFile.worldSpawnGFXDisplay);
		// Only the last frame's lines, since frame clears the list first.
		for (FontRenderer.Line line : mc.field_71466_p.drawn) {
			System.out.printf("HUD %3d %08X %s%n", line.y, line.color, line.text);
		}
		GuiConfig screen = configScreen(mc);
		Property edited = null;
		for (ConfigElement element : screen.configElements) {
			System.out.println("config screen: " + element.getName() + (element.category == null ? " = " + element.property.getString() : ""));
			// An element without a category prints its value on its own line; a category element
			// lists each property inside it, and edited keeps the first such property.
			for (Property p : element.category == null ? new Property[0] : element.category.values().toArray(new Property[0])) {
				System.out.println("    " + p.getName() + " = " + p.getString());
				edited = edited == null ? p : edited;
			}
		}
		// If no element has a category, edited is still null here and set throws.
		edited.set("7F7F7F");
		// Button id 2000 applies and saves the edit, as ConfigScreenTest checks; id 1 does
		// neither.
		screen.click(new GuiButton(2000));
		System.out.println("edited " + edited.getName() + ", Done: outVillageText = " + ClientConfigFile.outVillageText);
		String name = edited.getName();
		// Prints the saved lines that begin with the edited property's name, showing that the edit
		// reached the file.
		Files.readAllLines(CLIENT_CONFIG.toPath()).stream().filter(l -> l.startsWith(name)).forEach(l -> System.out.println("saved in " + CLIENT_CONFIG + ": " + l));
		stopServer();
		Display.destroy();
	}

	/**
	 * Any key other than O, P or L reads worldSpawnGFXDisplay, so K falls to the last branch.
	 */
	private static int mode(int key) {
		return key == Keyboard.KEY_O ? ClientConfigFile.villageTextDisplay : key == Keyboard.KEY_P ? ClientConfigFile.villageGFXDisplay
				: key == Keyboard.KEY_L ? ClientConfigFile.villagerGFXDisplay : ClientConfigFile.worldSpawnGFXDisplay;
	}
}
