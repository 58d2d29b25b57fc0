package solsanex.server;

import solsanex.CommonProxy;

/**
 * Server-side proxy. The config is read when the class first loads, so it is there on whichever
 * side runs ServerEvents and the command, an integrated server included.
 */
public class ServerProxy extends CommonProxy
{
	/**
	 * One instance per class load. Tests build their own ServerConfigFile to read the file again.
	 */
	public static ServerConfigFile config = new ServerConfigFile();
}
