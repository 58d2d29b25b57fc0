/*
 * Acts as the mod entry point that Forge drives through each lifecycle stage. Forge injects proxy
 * with ClientProxy or ServerProxy according to the running side. Every @Mod.EventHandler here
 * passes its event unchanged to the proxy overload for that event type, so all side-specific
 * behavior lives in the proxy classes.
 */
package solsanex;

import net.minecraftforge.common.MinecraftForge;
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

import solsanex.server.ServerProxy;

@Mod(modid = SolsaNex.MODID, name = "ZC Villages", version = SolsaNex.VERSION, guiFactory = "solsanex.client.ClientGUIFactory", updateJSON = "https://updates.example/solsanex/version.json", acceptedMinecraftVersions = "[1.10.2]")
public class SolsaNex {
	
    public static ModMetadata modMetadata;
    /**
     * MODID also names the network channel and the client config file, so changing it changes both
     * of those as well.
     */
    public static final String MODID = "solsanex";
    public static final String VERSION = "0.11.4";
    public static ServerProxy standalone;
    
    @Mod.Instance("SolsaNex")
    public static SolsaNex instance;
    
    /**
     * Forge fills this field before the first lifecycle event arrives, so the handlers below call
     * it without a null check.
     */
    @SidedProxy(clientSide = "solsanex.client.ClientProxy", serverSide = "solsanex.server.ServerProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void fmlLifeCycleEvent(FMLPreInitializationEvent event){
        // This instance is registered on the Forge event bus first, ahead of the proxy's metadata
        // and channel setup.
        MinecraftForge.EVENT_BUS.register(this);
    	proxy.fmlLifeCycleEvent(event);
    }

    @Mod.EventHandler
    public void fmlLifeCycleEvent(FMLInitializationEvent event){
    	proxy.fmlLifeCycleEvent(event);
    }

    @Mod.EventHandler
    public void fmlLifeCycleEvent(FMLPostInitializationEvent event){
    	proxy.fmlLifeCycleEvent(event);
    }
	
    @Mod.EventHandler
    public void fmlLifeCycleEvent(FMLServerAboutToStartEvent event){
    	proxy.fmlLifeCycleEvent(event);
    }

    @Mod.EventHandler
    public void fmlLifeCycleEvent(FMLServerStartingEvent event){
    	proxy.fmlLifeCycleEvent(event);
    }

    @Mod.EventHandler
    public void fmlLifeCycleEvent(FMLServerStartedEvent event){
    	proxy.fmlLifeCycleEvent(event);
    }

    @Mod.EventHandler
    public void fmlLifeCycleEvent(FMLServerStoppingEvent event){
    	proxy.fmlLifeCycleEvent(event);
    }

    @Mod.EventHandler
    public void fmlLifeCycleEvent(FMLServerStoppedEvent event){
    	proxy.fmlLifeCycleEvent(event);
    }
   
}
