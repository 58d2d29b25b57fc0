/*
 * Client-side proxy that runs the common lifecycle steps first and then adds client setup.
 * Pre-init loads the client config and registers ClientMessage for the client side. Init registers
 * the event handlers and creates the key bindings. The two static fields hold the latest village
 * and villager data, which ClientMessage.fromBytes replaces.
 */
package solsanex.client;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

import solsanex.CommonProxy;
import solsanex.message.NBTMessageData;

public class ClientProxy extends CommonProxy
{
	public static NBTMessageData villageData = new NBTMessageData();
	public static NBTMessageData villagerData = new NBTMessageData();
	@Override
	public void fmlLifeCycleEvent(FMLPreInitializationEvent event)
	{
		super.fmlLifeCycleEvent(event);
		ClientConfigFile.Init();
		// Discriminator 1 must stay distinct from any other message registered on the same
		// channel.
		network.registerMessage(ClientMessage.Handler.class, ClientMessage.class, 1, Side.CLIENT);
	}

	@Override
	public void fmlLifeCycleEvent(FMLInitializationEvent event)
	{
		super.fmlLifeCycleEvent(event);
		MinecraftForge.EVENT_BUS.register(new ClientEvents());
		MinecraftForge.EVENT_BUS.register(new KeyBindings());
		// Creates the four bindings that onKeyInput reads; the static fields stay null until this
		// runs.
		KeyBindings.init();
	}

	@Override
	public void fmlLifeCycleEvent(FMLPostInitializationEvent event)
	{
		super.fmlLifeCycleEvent(event);
	}

	
	
	
}
