/*
 * Pairs an NBT compound with its string form; StringToNBT parses nbtString into nBT, sets nBT to
 * null when the string is null, and on a parse error keeps the old compound.
 */
package solsanex.message;

import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;

public class NBTMessageData 
{
	public String nbtString;
	public NBTTagCompound nBT;
	
	public NBTMessageData()
	{
		this.nBT = new NBTTagCompound();
	}
	
	public NBTMessageData(NBTTagCompound nbt)
	{
		this.nBT = nbt;
	}
	
	public void StringToNBT()
	{
		if(nbtString != null)
		{
			try 
			{
				this.nBT = JsonToNBT.func_180713_a(nbtString);
			} 
			catch (NBTException e) 
			{
				e.printStackTrace();
			}
		}
		else
		{
			this.nBT = null;
		}
	}
	
}
