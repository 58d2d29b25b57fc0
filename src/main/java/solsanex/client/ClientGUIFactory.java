/*
 * Builds the mod's in-game config screen. The factory hands Forge the ClientConfigGUI class, whose
 * constructor fills the inherited configElements list from ClientConfigFile. It adds two
 * standalone properties first, then four colour categories, each wrapped in a MyConfigElement so
 * it shows as a nested group. After the superclass handles a button press, the button with id 2000
 * also writes the config through ClientConfigFile.Save. No runtime option categories are offered.
 */
package solsanex.client;

import java.util.ArrayList;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;

import solsanex.SolsaNex;

public class ClientGUIFactory implements IModGuiFactory
{
	/**
	 * Needs no setup here; all config data is read from ClientConfigFile when the screen is
	 * constructed.
	 */
	@Override
	public void initialize(Minecraft minecraftInstance)
	{
		
	}

	@Override
	public Class<? extends GuiScreen> mainConfigGuiClass()
	{
		// A class is returned rather than an instance, so ClientConfigGUI must keep its public
		// constructor taking the parent GuiScreen.
		return ClientConfigGUI.class;
	}

	@Override
	public Set<RuntimeOptionCategoryElement> runtimeGuiCategories()
	{
		// Null means no runtime option categories are offered, so getHandlerFor has nothing to
		// serve.
		return null;
	}

	@Override
	public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element)
	{
		return null;
	}

	public static class ClientConfigGUI extends GuiConfig
	{
		/**
		 * Each category is paired with the MyConfigElement that wraps it; together these make the
		 * four nested groups.
		 */
		private ConfigElement textElement, villageElement, villagerElement, worldElement;
		private ConfigCategory textCategory, villageCategory, villagerCategory, worldCategory;
		public ClientConfigGUI(GuiScreen parent)
		{
			// Starts with an empty list that the statements below fill through configElements. The
			// two false flags mark no entry as needing a world or game restart, and "ZC Villages"
			// is the screen title.
			super(parent, new ArrayList<>(), SolsaNex.MODID, "config", false, false, "ZC Villages");
			
			// Both standalone properties are added before any category, so they appear as plain
			// entries above the colour groups.
			configElements.add(ClientConfigFile.getElementByProperty(ClientConfigFile.CAT_LINE_LENGTH, "Center Line Length", "Center Line Length"));
			
			configElements.add(ClientConfigFile.getElementByProperty(ClientConfigFile.CAT_DISPLAY_SETTING, "showVillagerText", "Show Villager Text"));
			
			textCategory = new ConfigCategory("Village & Villager Text Colors");
			textCategory.setComment("Village & Villager Text Colors");
			// The element wraps the same category object that is filled below, so properties put
			// after this line still appear in the group.
			textElement = new MyConfigElement(textCategory);
			// One counter runs across all four groups, so keys go 10 to 12, 13 to 16, 17 to 18 and
			// 19 to 24 and never repeat; keys only need to be unique within a category, and display
			// order follows the category's key ordering, which is text order, hence two digits each.
			Integer index = 10;
			// Each key is the counter's current value as text, and the property is looked up by
			// category constant and name; this first put uses "10" and leaves index at 11.
			textCategory.put((index++).toString(), ClientConfigFile.getProperty(ClientConfigFile.CAT_TEXT_COLOR, "Village Info Text Color (Outside)"));
			textCategory.put((index++).toString(), ClientConfigFile.getProperty(ClientConfigFile.CAT_TEXT_COLOR, "Village Info Text Color (Inside)"));
			textCategory.put((index++).toString(), ClientConfigFile.getProperty(ClientConfigFile.CAT_TEXT_COLOR, "Villager Info Text Color"));
			configElements.add(textElement);
			
			villageCategory = new ConfigCategory("Village Center Line & Area Colors");
			villageCategory.setComment("Village Center Line & Area Colors");
			villageElement = new MyConfigElement(villageCategory);
			// Continues from the text group's counter, so this group starts at key 13.
			villageCategory.put((index++).toString(), ClientConfigFile.getProperty(ClientConfigFile.CAT_VILLAGE_COLORS, "Village Center Line Color"));
			villageCategory.put((index++).toString(), ClientConfigFile.getProperty(ClientConfigFile.CAT_VILLAGE_COLORS, "Golem Spawn Area Color"));
			villageCategory.put((index++).toString(), ClientConfigFile.getProperty(ClientConfigFile.CAT_VILLAGE_COLORS, "Door Center Line Color"));
			villageCategory.put((index++).toString(), ClientConfigFile.getProperty(ClientConfigFile.CAT_VILLAGE_COLORS, "Village Boundry Sphere Color"));
			configElements.add(villageElement);
			
			villagerCategory = new ConfigCategory("Villager & Golem Center Line Colors");
			villagerCategory.setComment("Villager & Golem Center Line Colors");
			villagerElement = new MyConfigElement(villagerCategory);
			// Continues at 17; after these two puts index is 19.
			villagerCategory.put((index++).toString(), ClientConfigFile.getProperty(ClientConfigFile.CAT_VILLAGER_COLOR, "Villager Center Line Color"));
			villagerCategory.put((index++).toString(), ClientConfigFile.getProperty(ClientConfigFile.CAT_VILLAGER_COLOR, "Golem Center Line Color"));
			configElements.add(villagerElement);
			
			worldCategory = new ConfigCategory("Spawn Area Colors");
			worldCategory.setComment("Spawn Area Colors");
			worldElement = new MyConfigElement(worldCategory);
			// Puts keys 19 to 24 here, leaving index at 25.
			worldCategory.put((index++).toString(), ClientConfigFile.getProperty(ClientConfigFile.CAT_WORLD_SPAWN_COLORS, "World Spawn Area Color (Outside)"));
			worldCategory.put((index++).toString(), ClientConfigFile.getProperty(ClientConfigFile.CAT_WORLD_SPAWN_COLORS, "World Spawn Area Color (Inside)"));
			worldCategory.put((index++).toString(), ClientConfigFile.getProperty(ClientConfigFile.CAT_WORLD_SPAWN_COLORS, "WS Redstone Active Area Color (Outside)"));
			worldCategory.put((index++).toString(), ClientConfigFile.getProperty(ClientConfigFile.CAT_WORLD_SPAWN_COLORS, "WS Redstone Active Area Color (Inside)"));
			worldCategory.put((index++).toString(), ClientConfigFile.getProperty(ClientConfigFile.CAT_WORLD_SPAWN_COLORS, "WS No Despawn Area Color (Outside)"));
			worldCategory.put((index++).toString(), ClientConfigFile.getProperty(ClientConfigFile.CAT_WORLD_SPAWN_COLORS, "WS No Despawn Area Color (Inside)"));
			configElements.add(worldElement);
		}
		
		 @Override
		 protected void func_146284_a(GuiButton button) {
		        // The superclass runs first, so whatever it applies from the screen's entries is
		        // in place before Save writes the file.
		        super.func_146284_a(button);
		        // save the config when the Done button is pressed
		        if(button.field_146127_k == 2000){
		            ClientConfigFile.Save();
		        }
		    }
	}

}
