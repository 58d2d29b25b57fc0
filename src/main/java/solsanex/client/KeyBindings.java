/*
 * Defines four key bindings in the "ZC Villages" group. Each binding steps one display-mode
 * counter in ClientConfigFile and saves the config after every step. init must run before key
 * events arrive, because onKeyInput dereferences the static binding fields.
 */
package solsanex.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;

public class KeyBindings
{
	/**
	 * Static, so the instance registered on the event bus sees the bindings that the static init
	 * sets.
	 */
	public static KeyBinding enable, display, displayVillager, displayWorldSpawn;
	
	public static void init()
	{
		enable = new KeyBinding("Show/Hide Info", Keyboard.KEY_O, "ZC Villages");
		display = new KeyBinding("Toggle Center Lines & Sphere", Keyboard.KEY_P, "ZC Villages");
		displayVillager = new KeyBinding("Toggle Villager Center Lines", Keyboard.KEY_L, "ZC Villages");
		displayWorldSpawn = new KeyBinding("Toggle World Spawn Box", Keyboard.KEY_K, "ZC Villages");
		ClientRegistry.registerKeyBinding(enable);
		ClientRegistry.registerKeyBinding(display);
		ClientRegistry.registerKeyBinding(displayVillager);
		ClientRegistry.registerKeyBinding(displayWorldSpawn);
	}
	
	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event)
	{
		// Each binding is checked on its own, so one event can advance several counters and save
		// more than once.
		if(enable.func_151468_f())
		{
			ClientConfigFile.villageTextDisplay++;
			// Cycles through modes 0 to 2: at 2 a press gives 3, which wraps to 0.
			if(ClientConfigFile.villageTextDisplay == 3)
			{
				ClientConfigFile.villageTextDisplay = 0;
			}
			ClientConfigFile.Save();
		}
		if(display.func_151468_f())
		{
			ClientConfigFile.villageGFXDisplay++;
			// Cycles through five modes, 0 to 4; a press at 4 wraps to 0.
			if(ClientConfigFile.villageGFXDisplay == 5)
			{
				ClientConfigFile.villageGFXDisplay = 0;
			}
			ClientConfigFile.Save();
		}
		if(displayVillager.func_151468_f())
		{
			ClientConfigFile.villagerGFXDisplay++;
			// Cycles through four modes, 0 to 3.
			if(ClientConfigFile.villagerGFXDisplay == 4)
			{
				ClientConfigFile.villagerGFXDisplay = 0;
			}
			ClientConfigFile.Save();
		}
		if(displayWorldSpawn.func_151468_f())
		{
			ClientConfigFile.worldSpawnGFXDisplay++;
			// Cycles through five modes, 0 to 4, like the village graphics counter.
			if(ClientConfigFile.worldSpawnGFXDisplay == 5)
			{
				ClientConfigFile.worldSpawnGFXDisplay = 0;
			}
			ClientConfigFile.Save();
		}
	}
}
