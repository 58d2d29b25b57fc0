// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * A dedicated or integrated server with its overworld and commands. It is also the
 * console, which may use every command.
 */
public class MinecraftServer implements ICommandSender {
	private final boolean dedicated;
	private final WorldServer overworld;
	public final List<ICommand> commands = new ArrayList<>();

	public MinecraftServer(boolean dedicated, WorldServer overworld) {
		this.dedicated = dedicated;
		this.overworld = overworld;
		overworld.server = this;
	}

	public boolean func_71262_S() {
		return dedicated;
	}

	public World func_130014_f_() {
		return overworld;
	}

	@Override
	public boolean func_70003_b(int permissionLevel, String commandName) {
		return true;
	}

	/** One server tick: START then END on the event bus. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** Runs a command line as the sender typed it; false when no command has that name or the sender may not use it. */
	public boolean executeCommand(ICommandSender sender, String line) throws CommandException {
		String[] words = line.trim().split(" +");
		for (ICommand command : commands) {
			if (command.func_71517_b().equals(words[0]) || command.func_71514_a().contains(words[0])) {
				if (!command.func_184882_a(this, sender)) {
					return false;
				}
				command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
				return true;
			}
		}
		return false;
	}
}
