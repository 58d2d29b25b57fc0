/*
 * Keeps the client's display settings and colors in static fields backed by a Forge Configuration
 * file. Init loads the file and wipes every category when the stored revision is less than
 * curRevision. It then reads the four display modes within their declared ranges and calls Save.
 * Save writes those four modes back, reads the remaining switches, the line length and the colors,
 * and writes the file only when something changed. The three getters hand categories and
 * properties to the config GUI, wrapped as MyConfigElement with a label. The field initializers
 * act as defaults, so the fields reflect the file only after Init has run.
 */
package solsanex.client;

import java.awt.Color;
import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import solsanex.SolsaNex;
import solsanex.util.Revision;

@SideOnly(Side.CLIENT)
public class ClientConfigFile {
	public static String CAT_MOD_SETTING = "Mod Setting";
	public static String CAT_DISPLAY_SETTING = "Display Setting";
	public static String CAT_LINE_LENGTH = "Line Length";	
	public static String CAT_TEXT_COLOR = "Text Color";
	public static String CAT_LINE_COLOR = "Line Color";
	public static String CAT_AREA_COLOR = "Area Color";
	public static String CAT_VILLAGE_COLORS = "Village Color";
	public static String CAT_VILLAGER_COLOR = "Villager Color";
	public static String CAT_WORLD_SPAWN_COLORS = "World Spawn Color";
	/**
	 * A file whose stored fileRevision is less than this value is wiped on the next Init.
	 */
	public static Revision curRevision = new Revision("0.1.0");
	public static Revision fileRevision;
	/**
	 * Only Init sets this, and only when it wipes an older file; nothing here sets it back to
	 * false.
	 */
	public static boolean wasReset = false;
		
	/**
	 * Computed once, when the class first loads: the config folder of field_71412_D, so "C:\mc"
	 * gives "C:\mc\config\solsanex_client.cfg", apart from the server's config/solsanex.cfg.
	 */
	public static final Configuration file = new Configuration(new File(Minecraft.func_71410_x().field_71412_D, "config/" + SolsaNex.MODID + "_client.cfg"));
	
	/**
	 * These display modes are read in Init, with declared ranges of 0 to 2 for the text mode and 0
	 * to 6 for each graphics mode.
	 */
	public static Integer villageTextDisplay = 0;
	public static Integer villageGFXDisplay = 0;
	public static Integer villagerGFXDisplay = 0;
	public static Integer worldSpawnGFXDisplay = 0;
	public static Integer centerLineLength = 0;
	
	public static boolean showVillagerText = false;
	public static boolean showSpawnAreaText = false;
	
	/**
	 * The color defaults seed the file: each one is written as hex without alpha when its key is
	 * missing, then replaced by whatever the file holds.
	 */
	public static Color inVillageText = Color.YELLOW;
	public static Color outVillageText = Color.WHITE;
	public static Color villagerText = Color.WHITE;
	public static Color villageCenterLine = Color.RED;		
	public static Color doorCenterLine = Color.YELLOW;
	public static Color villagerCenterLine = Color.GREEN;
	public static Color golemCenterLine = Color.BLUE;
	public static Color villageBoundrySphere = Color.YELLOW;
	public static Color golemSpawnArea = Color.BLUE;
	public static Color worldSpawnAreaOutside = Color.YELLOW;
	public static Color worldSpawnAreaInside = Color.WHITE;
	public static Color worldSpawnRedstoneAreaOutside = Color.RED;	
	public static Color worldSpawnRedstoneAreaInside = Color.YELLOW;	
	public static Color worldSpawnDespawnAreaOutside = Color.RED;
	public static Color worldSpawnDespawnAreaInside = Color.YELLOW;
	
	public static void Init(){
		file.load();
		
		// A missing fileRevision entry reads as "0.0.0" and is compared against curRevision like
		// any stored value.
		fileRevision = new Revision(file.getString("fileRevision", CAT_MOD_SETTING, "0.0.0", CAT_MOD_SETTING));
		if(fileRevision.isLessThan(curRevision)){
			//Delete All Config Data
			for (String s : file.getCategoryNames()) {
				file.removeCategory(new ConfigCategory(s));
			}
			// After the wipe, the current revision is stored so the reset happens once per
			// revision change, and wasReset records that the wipe happened.
			wasReset = true;
			file.get(CAT_MOD_SETTING, "fileRevision", curRevision.sRev).set(curRevision.sRev);

		}	
		
		// The current field values serve as defaults, so a wiped or new file falls back to 0. The
		// last argument is the category name, used here as the entry's comment.
		villageTextDisplay = file.getInt("villageTextDisplay", CAT_DISPLAY_SETTING, villageTextDisplay, 0, 2, CAT_DISPLAY_SETTING);
		villageGFXDisplay = file.getInt("villageGFXDisplay", CAT_DISPLAY_SETTING, villageGFXDisplay, 0, 6, CAT_DISPLAY_SETTING);
		villagerGFXDisplay = file.getInt("villagerGFXDisplay", CAT_DISPLAY_SETTING, villagerGFXDisplay, 0, 6, CAT_DISPLAY_SETTING);
		worldSpawnGFXDisplay = file.getInt("worldSpawnGFXDisplay", CAT_DISPLAY_SETTING, worldSpawnGFXDisplay, 0, 6, CAT_DISPLAY_SETTING);
		
		// Save runs last so the values just read are written back, and the file is saved if the
		// wipe or new defaults changed it.
		Save();
	}
	
	public static void Save(){
		// These four modes flow from field to file, so code that changes one of these fields and
		// then calls Save persists it. Every setting below flows the other way, from file to
		// field.
		file.get(CAT_DISPLAY_SETTING, "villageTextDisplay", villageTextDisplay).set(villageTextDisplay);
		file.get(CAT_DISPLAY_SETTING, "villageGFXDisplay", villageGFXDisplay).set(villageGFXDisplay);
		file.get(CAT_DISPLAY_SETTING, "villagerGFXDisplay", villagerGFXDisplay).set(villagerGFXDisplay);
		file.get(CAT_DISPLAY_SETTING, "worldSpawnGFXDisplay", worldSpawnGFXDisplay).set(worldSpawnGFXDisplay);
		
		showVillagerText = file.get(CAT_DISPLAY_SETTING, "showVillagerText", showVillagerText).getBoolean();
		showSpawnAreaText = file.get(CAT_DISPLAY_SETTING, "showSpawnAreaText", showSpawnAreaText).getBoolean();
		
		// The default is 4 and the declared range is 1 to 32.
		centerLineLength = file.get(CAT_LINE_LENGTH, "Center Line Length", 4, CAT_LINE_LENGTH, 1, 32).getInt();
		
		//Village and villager colors
		outVillageText = new Color(Integer.parseInt(file.get(CAT_TEXT_COLOR, "Village Info Text Color (Outside)", Integer.toHexString(outVillageText.getRGB() & 0x00ffffff).toUpperCase(), CAT_TEXT_COLOR).getString(), 16));
		inVillageText = new Color(Integer.parseInt(file.get(CAT_TEXT_COLOR, "Village Info Text Color (Inside)", Integer.toHexString(inVillageText.getRGB() & 0x00ffffff).toUpperCase(), CAT_TEXT_COLOR).getString(), 16));
		villagerText = new Color(Integer.parseInt(file.get(CAT_TEXT_COLOR, "Villager Info Text Color", Integer.toHexString(villagerText.getRGB() & 0x00ffffff).toUpperCase(), CAT_TEXT_COLOR).getString(), 16));
		// From here on, entries are stored under the village, villager and world-spawn categories.
		// CAT_LINE_COLOR and CAT_AREA_COLOR are passed only as comment text.
		villageCenterLine = new Color(Integer.parseInt(file.get(CAT_VILLAGE_COLORS, "Village Center Line Color", Integer.toHexString(villageCenterLine.getRGB() & 0x00ffffff).toUpperCase(), CAT_LINE_COLOR).getString(), 16));
		golemSpawnArea = new Color(Integer.parseInt(file.get(CAT_VILLAGE_COLORS, "Golem Spawn Area Color", Integer.toHexString(golemSpawnArea.getRGB() & 0x00ffffff).toUpperCase(), CAT_AREA_COLOR).getString(), 16));
		doorCenterLine = new Color(Integer.parseInt(file.get(CAT_VILLAGE_COLORS, "Door Center Line Color", Integer.toHexString(doorCenterLine.getRGB() & 0x00ffffff).toUpperCase(), CAT_LINE_COLOR).getString(), 16));
		villageBoundrySphere = new Color(Integer.parseInt(file.get(CAT_VILLAGE_COLORS, "Village Boundry Sphere Color", Integer.toHexString(villageBoundrySphere.getRGB() & 0x00ffffff).toUpperCase(), CAT_AREA_COLOR).getString(), 16));
		villagerCenterLine = new Color(Integer.parseInt(file.get(CAT_VILLAGER_COLOR, "Villager Center Line Color", Integer.toHexString(villagerCenterLine.getRGB() & 0x00ffffff).toUpperCase(), CAT_LINE_COLOR).getString(), 16));
		golemCenterLine = new Color(Integer.parseInt(file.get(CAT_VILLAGER_COLOR, "Golem Center Line Color", Integer.toHexString(golemCenterLine.getRGB() & 0x00ffffff).toUpperCase(), CAT_LINE_COLOR).getString(), 16));
		//World spawn area colors
		worldSpawnAreaOutside = new Color(Integer.parseInt(file.get(CAT_WORLD_SPAWN_COLORS, "World Spawn Area Color (Outside)", Integer.toHexString(worldSpawnAreaOutside.getRGB() & 0x00ffffff).toUpperCase(), CAT_AREA_COLOR).getString(), 16));
		worldSpawnAreaInside = new Color(Integer.parseInt(file.get(CAT_WORLD_SPAWN_COLORS, "World Spawn Area Color (Inside)", Integer.toHexString(worldSpawnAreaInside.getRGB() & 0x00ffffff).toUpperCase(), CAT_AREA_COLOR).getString(), 16));
		
		worldSpawnRedstoneAreaOutside = new Color(Integer.parseInt(file.get(CAT_WORLD_SPAWN_COLORS, "WS Redstone Active Area Color (Outside)", Integer.toHexString(worldSpawnRedstoneAreaOutside.getRGB() & 0x00ffffff).toUpperCase(), CAT_AREA_COLOR).getString(), 16));
		worldSpawnRedstoneAreaInside = new Color(Integer.parseInt(file.get(CAT_WORLD_SPAWN_COLORS, "WS Redstone Active Area Color (Inside)", Integer.toHexString(worldSpawnRedstoneAreaInside.getRGB() & 0x00ffffff).toUpperCase(), CAT_AREA_COLOR).getString(), 16));
		worldSpawnDespawnAreaOutside = new Color(Integer.parseInt(file.get(CAT_WORLD_SPAWN_COLORS, "WS No Despawn Area Color (Outside)", Integer.toHexString(worldSpawnDespawnAreaOutside.getRGB() & 0x00ffffff).toUpperCase(), CAT_AREA_COLOR).getString(), 16));
		worldSpawnDespawnAreaInside = new Color(Integer.parseInt(file.get(CAT_WORLD_SPAWN_COLORS, "WS No Despawn Area Color (Inside)", Integer.toHexString(worldSpawnDespawnAreaInside.getRGB() & 0x00ffffff).toUpperCase(), CAT_AREA_COLOR).getString(), 16));
		
		// When nothing changed, the save is skipped and the file on disk is left untouched.
		if (file.hasChanged()) {
			file.save();
        }
	}
	
	/**
	 * Wraps a whole category for a config screen, shown under label.
	 */
	public static ConfigElement getElementByCategory(String category, String label) {
		ConfigCategory cat = file.getCategory(category);
		return new MyConfigElement(cat, label);
	}

	/**
	 * Wraps one property of category, looked up by its key, shown under label.
	 */
	public static ConfigElement getElementByProperty(String category, String property, String label) {
		Property prop = file.getCategory(category).get(property);
		return new MyConfigElement(prop, label);
	}

	public static Property getProperty(String category, String property){
		return file.getCategory(category).get(property);
	}
}
