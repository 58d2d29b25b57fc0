// Stand-in for Forge 1.10.2 (not Forge itself), written from the mod's calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A channel within this process. A message goes out as its discriminator and its bytes,
 * and comes in on the other side as a new message of the class registered there, then its handler.
 */
public class SimpleNetworkWrapper {
	private final Map<Class<?>, Integer> discriminators = new HashMap<>();
	private final Map<Side, Map<Integer, Object[]>> registered = new EnumMap<>(Side.class);

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
			Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
		try {
			discriminators.put(type, discriminator);
			registered.computeIfAbsent(side, s -> new HashMap<>()).put(discriminator,
					new Object[] { handler.getDeclaredConstructor().newInstance(), type });
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** What is sent to a player stays on it when no client is registered in this process. */
	public void sendTo(IMessage message, EntityPlayerMP player) {
		ByteBuf buf = encode(message);
		if (!receive(buf, Side.CLIENT)) {
			player.received.add(buf);
		}
	}

	public void sendToServer(IMessage message) {
		receive(encode(message), Side.SERVER);
	}

	private ByteBuf encode(IMessage message) {
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminators.get(message.getClass()));
		message.toBytes(buf);
		return buf;
	}

	/** Bytes arrive on a side: false when that side registered nothing under their discriminator. */
	@SuppressWarnings("unchecked")
	public boolean receive(ByteBuf buf, Side side) {
		Object[] entry = registered.getOrDefault(side, new HashMap<>()).get((int) buf.readByte());
		if (entry == null) {
			buf.readerIndex(0);
			return false;
		}
		try {
			IMessage message = (IMessage) ((Class<?>) entry[1]).getDeclaredConstructor().newInstance();
			message.fromBytes(buf);
			((IMessageHandler<IMessage, ?>) entry[0]).onMessage(message, new MessageContext(side));
			return true;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
