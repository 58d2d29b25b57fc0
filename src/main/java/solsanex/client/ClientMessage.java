/*
 * Carries NBT data over Forge's simple network channel as a UTF-8 string. On sending, toBytes
 * writes nbtOut's compound as text. On receiving, fromBytes parses it into nbtIn and publishes it
 * to ClientProxy.villageData when the integer MsgType tag is 1, or to villagerData when it is 2.
 * Because of this, the Handler has nothing left to do.
 */
package solsanex.client;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import solsanex.message.NBTMessageData;

public class ClientMessage implements IMessage
{
	/**
	 * Each message gets its own nbtIn, so the object stored in ClientProxy is never shared between
	 * two received messages.
	 */
	public NBTMessageData nbtIn = new NBTMessageData(), nbtOut = new NBTMessageData();
	
	
	/**
	 * The framework needs this no-argument constructor to create a message before calling
	 * fromBytes.
	 */
	public ClientMessage(){}
	public ClientMessage(NBTMessageData nBTMessageData)
	{
		nbtOut = nBTMessageData;
	}
	@Override
	public void fromBytes(ByteBuf buf)
	{
		nbtIn.nbtString = ByteBufUtils.readUTF8String(buf);
		nbtIn.StringToNBT();
		// Any other MsgType value leaves both ClientProxy fields unchanged.
		if(nbtIn.nBT.func_74762_e("MsgType") == 1)
		{
			ClientProxy.villageData = nbtIn;
		}
		else if(nbtIn.nBT.func_74762_e("MsgType") == 2)
		{
			ClientProxy.villagerData = nbtIn;
		}
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, nbtOut.nBT.toString());
	}
	
	public static class Handler implements IMessageHandler<ClientMessage, IMessage>
	{

		@Override
		public IMessage onMessage(ClientMessage message, MessageContext ctx)
		{
			// Returns null, so no reply is sent.
			return null;
		}

	}

}
