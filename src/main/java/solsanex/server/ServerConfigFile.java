/*
 * Loads Distance from section general of config/<MODID>.cfg, defaulting to 128 and writing that
 * default back; Save stores the current distance and writes the file only when it has changed.
 */
package solsanex.server;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

import solsanex.SolsaNex;

public class ServerConfigFile 
{
	public int distance = 128;
	public Configuration file;
	
	public ServerConfigFile()
	{
		file = new Configuration(new File("config/" + SolsaNex.MODID + ".cfg"));
		file.load();
		distance = file.get("general","Distance", distance).getInt(distance);
		Save();
	}
	
	public void Save()
	{
		file.get("general","Distance", distance).set(distance);
    	if (file.hasChanged()) 
    	{
    		file.save();
        }
	}
}
