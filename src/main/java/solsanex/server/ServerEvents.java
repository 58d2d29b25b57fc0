/*
 * Every 20 server ticks, sends each player an NBT report on the nearest village within the
 * configured distance. When the pending client request in ServerMessage.nbtClient names that
 * player, it also sends that villager's NBT and sets the request's isSent flag so later cycles
 * skip it. Wall-clock time between ticks accumulates in splitTime and goes out as ServerTime.
 */
package solsanex.server;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.village.Village;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import solsanex.CommonProxy;
import solsanex.message.NBTMessageData;

public class ServerEvents 
{
	/**
	 * Counts 1 to 19 and then resets to 0; the report branch runs on the tick where it is 0, which
	 * is one tick in 20.
	 */
	private Integer Index = 1;
	private long lastTime = 0;
	/**
	 * Milliseconds summed between tick starts; they are divided by 20 at each report and not
	 * reset, so 1000 becomes 50, which carries into the next window.
	 */
	private Integer splitTime = 0;
	
	private NBTTagCompound CreateVillageNBT(EntityPlayer player, Village vil)
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("MsgType", 1);
		nbt.func_74778_a("UUID", player.func_146103_bH().getId().toString());
		nbt.func_74768_a("ServerTime", splitTime);
		if (vil != null)
		{
			try
			{
				// If writing the village throws IllegalArgumentException, a fresh compound holding
				// only MsgType, UUID and ServerTime is returned, so it has no Message key.
				vil.func_82689_b(nbt);
			}
			catch(IllegalArgumentException e)
			{
				nbt = new NBTTagCompound();
				nbt.func_74768_a("MsgType", 1);
				nbt.func_74778_a("UUID", player.func_146103_bH().getId().toString());
				nbt.func_74768_a("ServerTime", splitTime);
				System.out.println("Invalid Argument Exception Occured. Player ID:" + player.func_146103_bH().getId().toString() + "\\n Please report this as an issue at: http://issues.example/report \\n Thank you...");
				return nbt;
			}
			nbt.func_74768_a("NearVillage", 1);
			// Inside means the player's distance to vil.func_180608_a() is at most
			// vil.func_75568_b().
			if(player.func_70011_f(vil.func_180608_a().func_177958_n(), vil.func_180608_a().func_177956_o(), vil.func_180608_a().func_177952_p()) <= vil.func_75568_b()) 
            {
                nbt.func_74778_a("Message", "You are in a village.");
            }
            else
            {
            	nbt.func_74778_a("Message", "You are NOT in a village.");
            }
			nbt.func_74768_a("Reputation", vil.func_82684_a(player.func_70005_c_()));
		}
		else
		{
			nbt.func_74778_a("Message", "You are NOT near a village.");
		}

		return nbt;
	}
	
	/**
	 * Returns an empty compound without MsgType when no villager in the player's world has that
	 * ID; a match gets its NBT written and is tagged MsgType 2.
	 */
	private NBTTagCompound CreateVillagerNBT(EntityPlayer player, Integer entityID)
	{
		NBTTagCompound nbt = new NBTTagCompound();
		for(Entity ent: player.func_130014_f_().field_72996_f)
		{
			if(ent.func_145782_y() == entityID && ent instanceof EntityVillager)
			{
				ent.func_189511_e(nbt);
				nbt.func_74768_a("MsgType", 2);
			}
		}
		return nbt;
	}
	
	@SubscribeEvent
	public void onTick(TickEvent.ServerTickEvent event)
	{
		if(event.phase == TickEvent.Phase.START)
		{
			MinecraftServer ms = DimensionManager.getWorld(0).func_73046_m();
			long timeNow = System.currentTimeMillis();
			// The first tick only records a start time, since there is no earlier one to subtract.
			if(lastTime != 0)
			{
				splitTime += (int)(timeNow -lastTime);
			}
			lastTime = timeNow;
			
			// Players are updated once every 20 ticks, when the index wraps to 0
			if(Index == 0)
			{
				Index++;
				splitTime=splitTime/20;
				for(EntityPlayer player : ms.func_130014_f_().field_73010_i)
				{	
					// Answers only an unanswered request whose UUID matches this player.
					if((ServerMessage.nbtClient != null && ServerMessage.nbtClient.nBT != null) && (!ServerMessage.nbtClient.nBT.func_74767_n("isSent") && ServerMessage.nbtClient.nBT.func_74779_i("UUID").equals(player.func_146103_bH().getId().toString()))) 
					{
						NBTMessageData message = new NBTMessageData(CreateVillagerNBT(player, ServerMessage.nbtClient.nBT.func_74762_e("EntityID")));
						ServerMessage.nbtClient.nBT.func_74757_a("isSent", true);
						CommonProxy.SendToPlayer(player, message);
					}
					
					Village village = null;
					double dist = ServerProxy.config.distance;
					for (Village vil : player.field_70170_p.field_72982_D.func_75540_b())
					{
						double vilDist = player.func_70011_f(vil.func_180608_a().func_177958_n(), vil.func_180608_a().func_177956_o(), vil.func_180608_a().func_177952_p());
						// The comparison is strict, so a village exactly at the configured
						// distance is not chosen, and among closer villages the nearest wins.
						if (vilDist < dist)
						{
							dist = vilDist;
							village = vil;
						}
					}
					NBTMessageData message = new NBTMessageData(CreateVillageNBT(player, village));
					CommonProxy.SendToPlayer(player, message);
				}
			}
			else
			{
				Index++;
				if (Index >= 20) 
				{
					Index = 0;
				}
			}
		}
	}
	

}
