// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.command;

/** Who runs a command. */
public interface ICommandSender {
	boolean func_70003_b(int permissionLevel, String commandName);
}
