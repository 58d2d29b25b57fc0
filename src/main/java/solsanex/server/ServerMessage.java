package solsanex.server;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import solsanex.message.NBTMessageData;

/**
 * Network message carrying an NBT compound as a UTF-8 string; its three NBTMessageData fields are
 * static, so every instance shares them.
 */
public class ServerMessage implements IMessage
{
	public static NBTMessageData nbtIn = new NBTMessageData();
	public static NBTMessageData nbtOut = new NBTMessageData();    
	public static NBTMessageData nbtClient = new NBTMessageData();
	
	public ServerMessage()
	{
	}
	
	public ServerMessage(NBTMessageData d)
	{
		// Replaces the shared outgoing data; toBytes sends whatever nbtOut last held.
		this.nbtOut = d;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.nbtIn.nbtString = ByteBufUtils.readUTF8String(buf);
		this.nbtIn.StringToNBT();
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, nbtOut.nBT.toString());
	}

	public static class Handler implements IMessageHandler<ServerMessage, IMessage> 
	{		
	    @Override
	    public IMessage onMessage(final ServerMessage message, MessageContext ctx) 
	    {
	        // Points nbtClient at the same object as nbtIn, so each later parse into nbtIn also
	        // replaces nbtClient's compound.
	        ServerMessage.nbtClient = message.nbtIn;
	        return null;
	    }
    }

}
