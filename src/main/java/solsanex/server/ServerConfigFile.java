package solsanex.server;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ServerConfigFile 
{
	public int distance = 128;
	public Configuration File;
	
	public ServerConfigFile()
	{
		File = new Configuration(new File("config/solsanex.cfg"));
		File.load();
		distance = File.get("general","Distance", distance).getInt(distance);
		Save();
	}
	
	public void Save()
	{
		File.get("general","Distance", distance).set(distance);
    	if (File.hasChanged()) 
    	{
    		File.save();
        }
	}
}
