/*
 * Handles the mod's lifecycle and routes messages between the two sides. Pre-initialization fills
 * the mod metadata and opens the channel held in network. Server start sets isDedicated or
 * isLocal, registers a ServerEvents handler on the Forge bus and adds ServerCommands. Server
 * stopping clears both flags and unregisters that handler. SendToPlayer and SendToServer read
 * those flags to choose between sending a packet over the channel and writing the message straight
 * into a static field on the other side, so they route as intended only between a server start and
 * its stop.
 */
package solsanex;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerAboutToStartEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppedEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import solsanex.client.ClientMessage;
import solsanex.client.ClientProxy;
import solsanex.message.NBTMessageData;
import solsanex.server.ServerCommands;
import solsanex.server.ServerEvents;
import solsanex.server.ServerMessage;

public class CommonProxy {
	
    protected int modEntityID = 0;
    public static ModMetadata modMetadata;
	public static boolean isDedicated = false;
	public static boolean isLocal = false;
	public static SimpleNetworkWrapper network;
	// The handler registered on server start, so the same instance can be unregistered on stop
	private ServerEvents serverEvents;
	
	public static SimpleNetworkWrapper getInstance() {
		return network;
	}
	
	/**
	 * On a dedicated server the message goes out as a ServerMessage, and player must be an
	 * EntityPlayerMP for the cast to succeed. Otherwise the "MsgType" value picks the client
	 * field: 1 stores into villageData, 2 into villagerData, and any other value is dropped.
	 */
	public static void SendToPlayer(EntityPlayer player, NBTMessageData message){
		if(isDedicated){
			network.sendTo(new ServerMessage(message), (EntityPlayerMP) player);
		}else{
			if(message.nBT.func_74762_e("MsgType") == 1)
				ClientProxy.villageData = message;
			else if(message.nBT.func_74762_e("MsgType") == 2)
				ClientProxy.villagerData = message;
		}		
	}
	
	/**
	 * When isLocal is false, which includes the time before any server starts, the message goes
	 * out through the channel. In a local game it is placed in ServerMessage.nbtClient and no
	 * packet is sent.
	 */
	public static void SendToServer(NBTMessageData message){
		if(!isLocal)
			network.sendToServer(new ClientMessage(message));
		else{
			ServerMessage.nbtClient = message;
		}
	}

    public void fmlLifeCycleEvent(FMLPreInitializationEvent event)
    {
        this.modMetadata = event.getModMetadata();
        this.modMetadata.modId = SolsaNex.MODID;
        this.modMetadata.name = "ZC Villages";
        this.modMetadata.version = "0.11.4-1.10.2";
        this.modMetadata.description = "Village Information";
        this.modMetadata.url = "";
        this.modMetadata.authorList = Arrays.asList("ExampleAuthor");
        this.modMetadata.credits = "";
        this.modMetadata.logoFile = "";
        // The channel has to exist before either send method takes its network path, because both
        // of them dereference network.
        network = NetworkRegistry.INSTANCE.newSimpleChannel(SolsaNex.MODID);
        network.registerMessage(ServerMessage.Handler.class, ServerMessage.class, 1, Side.SERVER);
    }

    public void fmlLifeCycleEvent(FMLInitializationEvent event) {}

    public void fmlLifeCycleEvent(FMLPostInitializationEvent event) {}

    public void fmlLifeCycleEvent(FMLServerAboutToStartEvent event) {}

    public void fmlLifeCycleEvent(FMLServerStartingEvent event) {
    	// Each start sets exactly one of the two flags, chosen by what func_71262_S returns on the
    	// starting server.
    	if(event.getServer().func_71262_S())
    		isDedicated = true;
    	else
    		isLocal = true;
    		
    	serverEvents = new ServerEvents();
    	MinecraftForge.EVENT_BUS.register(serverEvents);
        event.registerServerCommand(new ServerCommands());
    }
    
    public void fmlLifeCycleEvent(FMLServerStartedEvent event) {}

    public void fmlLifeCycleEvent(FMLServerStoppingEvent event) {
    	isDedicated = false;
    	isLocal = false;
    	// The null check lets a stop with no matching start pass through. Clearing the field means
    	// each later start registers a fresh handler rather than stacking a second one.
    	if(serverEvents != null){
    		MinecraftForge.EVENT_BUS.unregister(serverEvents);
    		serverEvents = null;
    	}
    }

    public void fmlLifeCycleEvent(FMLServerStoppedEvent event) {}
}
