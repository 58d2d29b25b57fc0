// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.command;

/** A command that failed. */
public class CommandException extends Exception {
	public CommandException(String message) {
		super(message);
	}
}
