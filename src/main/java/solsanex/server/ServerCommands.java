/*
 * Server command villagedistance, which sets the village search distance in the server
 * configuration from its first argument and saves it to disk.
 */
package solsanex.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

/**
 * /villagedistance
 * */
public class ServerCommands implements ICommand
{

	private List<String> aliases;

	public ServerCommands()
	{
		this.aliases = new ArrayList<String>();
		this.aliases.add("villagedistance");
	}

	@Override
	public int compareTo(ICommand arg0) {
		// Reports every pair of commands as equal in ordering.
		return 0;
	}

	@Override
	public String func_71517_b() 
	{
		return "villagedistance";
	}

	@Override
	public String func_71518_a(ICommandSender icommandsender) 
	{
		return "villagedistance <text>";
	}

	@Override
	public List<String> func_71514_a() 
	{
		return this.aliases;

	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender,
			String[] args) throws CommandException {
		if(args.length > 0)
		{
			// Only args[0] is read, and with no arguments nothing changes; Integer.parseInt throws
			// NumberFormatException for a non-numeric argument.
			ServerProxy.config.distance = Integer.parseInt(args[0]);	
			ServerProxy.config.Save();
		}

	}

	public boolean func_82358_a(String[] astring, int i) 
	{
		return false;
	}

	@Override
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender) 
	{
		// Execution is allowed only when func_70003_b(4, "tp") returns true for the sender.
		if (sender.func_70003_b(4, "tp")) 
		{
			return true;
		} 
		else 
		{
			return false;
		}
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server,
			ICommandSender sender, String[] args, BlockPos pos) {
		// No tab completion is offered.
		return null;
	}


}
