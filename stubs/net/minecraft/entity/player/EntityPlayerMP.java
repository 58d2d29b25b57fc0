// Stand-in for Minecraft 1.10.2 (not the game itself), written from the mod's calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.ByteBuf;
import net.minecraft.command.ICommandSender;
import net.minecraft.world.World;

/**
 * A player on the server. It may use a command when its operator level reaches the
 * command's; what is sent to it while no client is registered in this process stays in received.
 */
public class EntityPlayerMP extends EntityPlayer implements ICommandSender {
	public int opLevel;
	public final List<ByteBuf> received = new ArrayList<>();

	public EntityPlayerMP(World world, GameProfile profile, double x, double y, double z) {
		super(world, profile, x, y, z);
	}

	@Override
	public boolean func_70003_b(int level, String command) {
		// This checks the level only, whereas the game also consults the ops list.
		return opLevel >= level;
	}
}
