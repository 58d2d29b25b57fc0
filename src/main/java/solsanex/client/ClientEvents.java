/*
 * Client-side handlers that ask the server for data on the villager under the crosshair, draw
 * village, villager, golem and world-spawn shapes into the world, and print village and villager
 * text on the overlay. At each client tick start, onTick either sends an NBTMessageData holding
 * the targeted entity ID and player UUID through ClientProxy, or marks the shared
 * ClientProxy.villageData tag with Stail 1 when no villager is targeted. The render handlers read
 * ClientProxy.villageData and ClientProxy.villagerData, which this class never writes apart from
 * Stail. ClientConfigFile modes choose which shapes and text lines appear. Text is built into
 * 40-slot string arrays by the prepare methods, then drawn line by line up to the first null slot.
 */
package solsanex.client;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.village.MerchantRecipeList;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import solsanex.gfx.RenderShapes;
import solsanex.message.NBTMessageData;

public class ClientEvents extends Gui
{

    /**
     * Tick counter read by onTick: villager lookups run only while it is zero, and any other value
     * counts up and wraps back to zero at 500.
     */
    private Integer Index = 0;
    /**
     * Set true when a request for a targeted villager is sent and false when nothing is targeted;
     * printData shows the villager panel only while it is true.
     */
    private boolean lockNBT = false;

    /**
     * Scaled screen size, refreshed by printData on every overlay draw.
     */
    int width, height; 
    /**
     * Line buffers of 40 slots, rebuilt by the prepare methods; a null slot marks the end, so the
     * print loops stop at the first one.
     */
    private String[] villageData, villagerData;
    /**
     * Distance from the player to the village center, recomputed on each printVillageData call to
     * pick the text color.
     */
    private double playerFromCenterOfVillage = 0d;
    /**
     * One shared shape renderer; each drawing method wraps its shapes in Push and Pop so its
     * translation does not carry into the next method.
     */
    RenderShapes dsp = new RenderShapes();

    // Returns the villager under the crosshair, if any
    private EntityVillager getTargetedVillager()
    {
        Minecraft mc = Minecraft.func_71410_x();
        // Both the hit result and its entity may be null, so each is checked before the type test;
        // a hit on any non-villager entity also returns null.
        if (mc.field_71476_x == null) return null;
        if (mc.field_71476_x.field_72308_g == null) return null;
        if (mc.field_71476_x.field_72308_g instanceof EntityVillager) return (EntityVillager) mc.field_71476_x.field_72308_g;
        return null;    
    }
 

    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event)
    {
        // Work happens once per tick, in the START phase only.
        if (event.phase == TickEvent.Phase.START)
        {
            // While Index is zero the crosshair check runs on every tick start.
            if (Index==0)
            {   
                Entity ent;
                ent = getTargetedVillager();
                if (ent != null)
                {                               
                    // Locking before sending lets the overlay show villager data that arrives for
                    // this target.
                    lockNBT = true;
                    NBTMessageData message = new NBTMessageData();
                    // The request carries the villager's entity ID and, when the local player
                    // exists, the player's UUID string; with no player the message goes out with
                    // the ID alone.
                    message.nBT.func_74768_a("EntityID", ent.func_145782_y());

                    if (Minecraft.func_71410_x().field_71439_g!=null){
                        message.nBT.func_74778_a("UUID",Minecraft.func_71410_x().field_71439_g.func_146103_bH().getId().toString()); 
                    }
                    ClientProxy.SendToServer(message);
                }
                else
                {   
                    // With no villager targeted, Stail 1 in the shared village tag hides the
                    // villager panel, since printData needs Stail to read 0.
                    ClientProxy.villageData.nBT.func_74768_a("Stail", 1);
                    lockNBT = false;
                }
            } else 
            {
                // Other values count up and wrap at 500, e.g. starting from 1 it takes 499 tick
                // starts to reach 500 and reset to zero.
                Index++;
                if (Index==500) Index=0;
            }
        }
    }


    @SubscribeEvent
    public void evRenderGameOverlayEvent(RenderGameOverlayEvent.Text event)
    {
        // Mode 0 turns the text off; mode 2 also adds the server tick time line in
        // prepareVillageData.
        if (ClientConfigFile.villageTextDisplay!=0)
        {   
            // No text is drawn until the shared village tag exists.
            if (ClientProxy.villageData.nBT != null)
            {
                printData();
            }
        }
        
    }

    //Render in last is need to render in space
    @SubscribeEvent
    public void evRenderWorldLastEvent(RenderWorldLastEvent event)
    {  
        // Spawn boxes do not use village data, so they are drawn before the null check and even
        // when no village is near.
        if (ClientConfigFile.worldSpawnGFXDisplay > 0) drawWorldSpawnArea();

        if (ClientProxy.villageData.nBT != null)
        {
            // Villager and village shapes need NearVillage to equal 1 in the shared tag.
            if (ClientProxy.villageData.nBT.func_74762_e("NearVillage") == 1)
            {
                if (ClientConfigFile.villagerGFXDisplay > 0) drawVillagerLines();
                if (ClientConfigFile.villageGFXDisplay > 0) drawVillageAreas();    
            }
        }
    }
    

    private void drawWorldSpawnArea()
    {
        Minecraft mc = Minecraft.func_71410_x();

        double px = mc.field_71439_g.field_70165_t;
        double py = mc.field_71439_g.field_70163_u;
        double pz = mc.field_71439_g.field_70161_v;
        // The boxes are centered on X and Z read from the world info, while their Y comes from the
        // player's eye height, so they follow the player vertically.
        float sx = (float)mc.field_71441_e.func_72912_H().func_76079_c();
        float sy = (float)py + mc.field_71439_g.func_70047_e();
        float sz = (float)mc.field_71441_e.func_72912_H().func_76074_e();

        dsp.Push();
        
        // One translation by the player's eye position serves all three boxes and is undone by the
        // Pop at the end.
        dsp.Translate((float)px,(float)py + mc.field_71439_g.func_70047_e(),(float)pz);

    
        // Mode 1 draws the 400-block square (25*16), mode 2 the 272-block one, mode 3 the
        // 208-block one and mode 4 all three; the single | evaluates both comparisons but gives
        // the same result as ||.
        if (ClientConfigFile.worldSpawnGFXDisplay == 1 | ClientConfigFile.worldSpawnGFXDisplay == 4)
        {
            float lenx = 25*16;
            float leny = 10;
            float lenz = 25*16;
            Color color;
            // The inside test compares each horizontal offset with half the side, strictly: for
            // this 400-block box a player 150 blocks east and 199 north of the center is inside,
            // but at 200 on either axis is outside.
            if (Math.abs(px - sx) < lenx/2 & Math.abs(pz - sz) < lenz/2)
            {
                color = ClientConfigFile.worldSpawnAreaInside;
            } else
            {
                color = ClientConfigFile.worldSpawnAreaOutside;
            }
            dsp.drawBox(sx, sy + leny/2, sz, lenx, leny, lenz, color, true);
        } 
        if (ClientConfigFile.worldSpawnGFXDisplay == 2 | ClientConfigFile.worldSpawnGFXDisplay == 4)
        {
            float lenx = 17*16;
            float leny = 10;
            float lenz = 17*16;
            Color color;
            // Same strict test with a half side of 136 blocks.
            if (Math.abs(px - sx) < lenx/2 & Math.abs(pz - sz) < lenz/2)
            {
                color = ClientConfigFile.worldSpawnRedstoneAreaInside;
            } else
            {
                color = ClientConfigFile.worldSpawnRedstoneAreaOutside;
            }
            dsp.drawBox(sx, sy + leny/2, sz, lenx, leny, lenz, color, true);      
        }    
    
        if (ClientConfigFile.worldSpawnGFXDisplay == 3 | ClientConfigFile.worldSpawnGFXDisplay == 4)
        {
            float lenx = 13*16;
            float leny = 10;
            float lenz = 13*16;
            Color color;
           
            // Same strict test with a half side of 104 blocks.
            if (Math.abs(px - sx) < lenx/2 & Math.abs(pz - sz) < lenz/2)
            {
                
                color = ClientConfigFile.worldSpawnDespawnAreaInside;
            } else
            {
                color = ClientConfigFile.worldSpawnDespawnAreaOutside;
            }
            dsp.drawBox(sx, sy + leny/2, sz, lenx, leny, lenz, color, true);      
        }

        dsp.Pop();
    
    }

    private void drawVillagerLines()
    {
        Minecraft mc = Minecraft.func_71410_x();

        double px = mc.field_71439_g.field_70165_t;
        double py = mc.field_71439_g.field_70163_u;
        double pz = mc.field_71439_g.field_70161_v;    
        dsp.Push();
        dsp.Translate((float)px,(float)py,(float)pz);

        // Mode 1 marks villagers, mode 2 iron golems, mode 3 both; each vertical line starts half
        // a block above the entity's eye height.
        if (ClientConfigFile.villagerGFXDisplay == 1 | ClientConfigFile.villagerGFXDisplay == 3)
        {    
            // The world's entity list is scanned in full on every frame for each enabled pass.
            for (Entity ent : mc.field_71441_e.field_72996_f)
            {
                if (ent instanceof EntityVillager)
                {
                    dsp.drawYLine((float)ent.field_70165_t, (float)ent.field_70163_u + ent.func_70047_e() + 0.5f, (float)ent.field_70161_v, ClientConfigFile.centerLineLength, ClientConfigFile.villagerCenterLine);
                }
            }                
            
        }
            
        if (ClientConfigFile.villagerGFXDisplay == 2 | ClientConfigFile.villagerGFXDisplay == 3)
        {
            for (Entity ent : mc.field_71441_e.field_72996_f)
            {
                if (ent instanceof EntityIronGolem)
                {
                    dsp.drawYLine((float)ent.field_70165_t, (float)ent.field_70163_u + ent.func_70047_e() + 0.5f, (float)ent.field_70161_v, ClientConfigFile.centerLineLength, ClientConfigFile.golemCenterLine);
                }
            }
        }

        dsp.Pop();
    
        // Name labels need any non-zero villager mode plus showVillagerText; they are drawn after
        // Pop, outside the player translation, at the point where each villager's line starts.
        if ((ClientConfigFile.villagerGFXDisplay != 0) & (ClientConfigFile.showVillagerText))
        {
            for (Entity ent : mc.field_71441_e.field_72996_f)
            {
                if (ent instanceof EntityVillager)
                {
                    dsp.drawFont(new String[]{((EntityVillager) ent).func_145748_c_().func_150254_d()}, (float)ent.field_70165_t, (float)ent.field_70163_u + ent.func_70047_e() + 0.5f, (float)ent.field_70161_v, ClientConfigFile.villagerCenterLine, false, 0.9f);
                }
            }
        }
    }

    private void drawVillageAreas()
    {
        Minecraft mc = Minecraft.func_71410_x();

        double px = mc.field_71439_g.field_70165_t;
        double py = mc.field_71439_g.field_70163_u;
        double pz = mc.field_71439_g.field_70161_v;

        dsp.Push();
        dsp.Translate((float)px,(float)py,(float)pz);

        // X and Z get 0.5 added so shapes sit at the middle of the center block while Y stays on
        // the block floor, e.g. CX 100 becomes 100.5.
        float mx = ClientProxy.villageData.nBT.func_74762_e("CX") + 0.5f;
        float my = ClientProxy.villageData.nBT.func_74762_e("CY");
        float mz = ClientProxy.villageData.nBT.func_74762_e("CZ") + 0.5f;
        
        // Mode 1 draws the center line and a 16 by 6 by 16 box, mode 2 the doors, mode 3 the
        // boundary sphere, mode 4 all of them.
        if (ClientConfigFile.villageGFXDisplay == 1 | ClientConfigFile.villageGFXDisplay == 4)
        {    
            dsp.drawYLine(mx, my, mz, ClientConfigFile.centerLineLength, ClientConfigFile.villageCenterLine);
            dsp.drawBox(mx, my, mz, 16,6,16, ClientConfigFile.golemSpawnArea, true);    
        }
        
        if (ClientConfigFile.villageGFXDisplay == 2 | ClientConfigFile.villageGFXDisplay == 4 )
        {  
            // Type 10 requests the list of compound tags; the list is fetched again on each pass
            // and each access.
            for (int i = 0; i < ClientProxy.villageData.nBT.func_150295_c("Doors",10).func_74745_c(); i++)
            {
                NBTTagCompound nbt = ClientProxy.villageData.nBT.func_150295_c("Doors",10).func_150305_b(i);
                dsp.drawYLine(nbt.func_74762_e("X") + 0.5f ,nbt.func_74762_e("Y"),nbt.func_74762_e("Z") + 0.5f, ClientConfigFile.centerLineLength, ClientConfigFile.doorCenterLine);
                // A line runs one block above each door toward the door offset by IDX and IDZ,
                // e.g. a door at (10, 64, 20) with IDX 1 and IDZ 0 gives a line from (10.5, 65,
                // 20.5) to (11.5, 65, 20.5).
                dsp.drawLine(nbt.func_74762_e("X") + 0.5f, nbt.func_74762_e("Y") + 1, nbt.func_74762_e("Z") + 0.5f, nbt.func_74762_e("X") + nbt.func_74762_e("IDX") + 0.5f, nbt.func_74762_e("Y") + 1, nbt.func_74762_e("Z") + nbt.func_74762_e("IDZ")  + 0.5f, ClientConfigFile.doorCenterLine);
            }
        }

        if (ClientConfigFile.villageGFXDisplay == 3 | ClientConfigFile.villageGFXDisplay == 4)
        {
            // The sphere uses the village Radius and the same offset center as the box.
            dsp.drawSphere(mx, my, mz, ClientProxy.villageData.nBT.func_74762_e("Radius"), ClientConfigFile.villageBoundrySphere);
        }

        dsp.Pop();
    
    }
   

    private void printData() 
    {
        Minecraft mc = Minecraft.func_71410_x();
        ScaledResolution res = new ScaledResolution(mc);
        width = res.func_78326_a();
        height = res.func_78328_b();

        mc.field_71460_t.func_78478_c();

        // Village lines are rebuilt on every overlay draw and printed from the top-left corner;
        // the returned line count becomes the villager panel's first row, so the two panels stack
        // without overlap.
        prepareVillageData();
        int offset = printVillageData(0, 0);
        // The villager panel needs a sent request, a villagerData object and Stail 0; the single &
        // evaluates both sides, which here is only a flag and a null comparison.
        if (lockNBT & ClientProxy.villagerData != null)
        {
            if (ClientProxy.villageData.nBT.func_74762_e("Stail") == 0)
            {
                prepareVillagerData();
                printVillagerData(0, offset);
            }    
        }
    }

    private int printVillageData(int pixlex, int liney)
    {
        Minecraft mc = Minecraft.func_71410_x();
        Color color;
        // Distance is measured to the integer center without the 0.5 offset, and a distance
        // exactly equal to Radius still counts as inside.
        playerFromCenterOfVillage = mc.field_71439_g.func_70011_f(ClientProxy.villageData.nBT.func_74762_e("CX"), 
                                    ClientProxy.villageData.nBT.func_74762_e("CY"), 
                                    ClientProxy.villageData.nBT.func_74762_e("CZ"));
        
        if (playerFromCenterOfVillage <= ClientProxy.villageData.nBT.func_74762_e("Radius"))
        {
            color = ClientConfigFile.inVillageText;
        }
        else
        {
            color = ClientConfigFile.outVillageText;
        }

        int length = 0;
        int i = 0;
        for (i = 0; i < villageData.length; i++)
        {
            if (villageData[i] == null) break;
            if (villageData[i].length() > length) length = villageData[i].length(); 
        }

        for (i = 0; i < villageData.length; i++)
        {
            if (villageData[i] == null) break;
            // Each line's y is the font's line height times its row, e.g. with a height of 9 the
            // fourth line (row 3) sits at y 27.
            this.func_73731_b(mc.field_71466_p, villageData[i], pixlex, mc.field_71466_p.field_78288_b*liney++, color.getRGB());
        }
        // Returns the number of lines drawn, which equals the next free row because printData
        // starts at row 0.
        return i;
    }

    private void printVillagerData(int pixlex, int liney)
    {
        Minecraft mc = Minecraft.func_71410_x();
        int i;   
        for (i = 0; i < villagerData.length; i++)
        {
            if (villagerData[i] == null) break;
            // Same row layout as the village text, in the villagerText color.
            this.func_73731_b(mc.field_71466_p, villagerData[i], pixlex, mc.field_71466_p.field_78288_b*liney++, ClientConfigFile.villagerText.getRGB());
        }
    }

    private void prepareVillageData()
    {
        // A fresh array on each call means no line from the previous frame survives past the first
        // null slot.
        villageData = new String[40];

        Minecraft mc = Minecraft.func_71410_x();
        Double distance = mc.field_71439_g.func_70011_f(ClientProxy.villageData.nBT.func_74762_e("CX"), 
                                    ClientProxy.villageData.nBT.func_74762_e("CY"), 
                                    ClientProxy.villageData.nBT.func_74762_e("CZ"));
        
        int i = 0;
        if (ClientProxy.villageData.nBT.func_74762_e("NearVillage") == 1)
        {      
            // Golem count shown only once the village has at least 21 doors
            int gpop;
            // Integer division drops the remainder: 25 villagers with 22 doors give 2, while 20
            // doors give 0.
            if (ClientProxy.villageData.nBT.func_150295_c("Doors",10).func_74745_c() >= 21)
                gpop = ClientProxy.villageData.nBT.func_74762_e("PopSize") / 10;
            else {
                gpop = 0;
            }
            
            villageData[i++] = ClientProxy.villageData.nBT.func_74779_i("Message");
            villageData[i++] = "Center: (" + ClientProxy.villageData.nBT.func_74762_e("CX") + " " + 
                 ClientProxy.villageData.nBT.func_74762_e("CY") + " " +
                 ClientProxy.villageData.nBT.func_74762_e("CZ") 
                 + "), Radius: " + ClientProxy.villageData.nBT.func_74762_e("Radius");
            villageData[i++] = "Door Count: " + ClientProxy.villageData.nBT.func_150295_c("Doors",10).func_74745_c();
            // The first parenthesis is PopSize minus 0.35 per door, cast to int and so truncated
            // toward zero: 25 villagers and 22 doors give 17.3, shown as 17, and 5 villagers with
            // 22 doors give -2.7, shown as -2.
            villageData[i++] = "Villagers: " + ClientProxy.villageData.nBT.func_74762_e("PopSize") + " (" + (int)(ClientProxy.villageData.nBT.func_74762_e("PopSize") - ClientProxy.villageData.nBT.func_150295_c("Doors",10).func_74745_c()*0.35) + ")"+ ", Golems: " + ClientProxy.villageData.nBT.func_74762_e("Golems") + " (" + gpop + ")";
            villageData[i++] = "Your Reputation: " + ClientProxy.villageData.nBT.func_74762_e("Reputation");
            // intValue truncates, so 12.9 blocks shows as 12.
            villageData[i++] = "Distance to Village Center: " + Integer.toString(distance.intValue()) + " Blocks";
            if (ClientConfigFile.villageTextDisplay == 2) villageData[i++] = "Avg. Time Between Server Ticks: " + ClientProxy.villageData.nBT.func_74762_e("ServerTime") + " ms";
        } else {
            // Away from a village only the Message line, plus the tick time in mode 2, is listed.
            villageData[i++] = ClientProxy.villageData.nBT.func_74779_i("Message");
            if (ClientConfigFile.villageTextDisplay == 2) villageData[i++] = "Avg. Time Between Server Ticks: " + ClientProxy.villageData.nBT.func_74762_e("ServerTime") + " ms";
        }
    }

    private void prepareVillagerData()
    {
        villagerData = new String[40];

        // Rows are chosen by Profession and columns by Career minus one; blank cells give an empty
        // career name.
        String[][] Professions = {{"Farmer", "Fisherman", "Shepherd" , "Fletcher"},
                             {"Librarian","","",""},
                             {"Cleric","","",""},
                             {"Armorer","Weapon Smith", "Tool Smith", "" },
                             {"Butcher", "Leatherworker", "",""}};


        Integer car = ClientProxy.villagerData.nBT.func_74762_e("Career")-1;
        Integer pro = ClientProxy.villagerData.nBT.func_74762_e("Profession");

        String career;

        // Career 0 gives -1 and "Not Set"; Profession 3 with Career 2 gives "Weapon Smith";
        // Profession 1 with Career 3 gives the blank cell; Profession 5 or Career 5 gives
        // "Unknown".
        if (car < 0)
        {
            career = "Not Set";
        }
        else if (pro >= Professions.length || car >= Professions[pro].length)
        {
            career = "Unknown";
        }
        else
        {    
            career = Professions[pro][car];    
        }

        int line = 0;
        villagerData[line++] = "Name: " + ClientProxy.villagerData.nBT.func_74779_i("CustomName") +
                     " Profession: " + ClientProxy.villagerData.nBT.func_74779_i("ProfessionName").replace("minecraft:","");
        villagerData[line++] = "Career: " + career +
                     " Level: " + ClientProxy.villagerData.nBT.func_74762_e("CareerLevel") ;
        // The maximum shown is the Base of the first Attributes entry, so the figure is only a
        // health limit when that entry is the health attribute.
        villagerData[line++] = "Health: " + ClientProxy.villagerData.nBT.func_74762_e("Health") + "/" + ClientProxy.villagerData.nBT.func_150295_c("Attributes",10).func_150305_b(0).func_74762_e("Base") +
                     " Age: " + ClientProxy.villagerData.nBT.func_74762_e("Age") +
                     " Horny: " + returnYesNo(ClientProxy.villagerData.nBT.func_74762_e("Willing")); 

       
        int i;
        // One line per inventory tag with id, count and damage; i keeps the count so an empty list
        // adds "Inventory: Empty" instead.
        for (i = 0; i < ClientProxy.villagerData.nBT.func_150295_c("Inventory",10).func_74745_c(); i++)
        {
            NBTTagCompound nbt = ClientProxy.villagerData.nBT.func_150295_c("Inventory",10).func_150305_b(i);
            villagerData[line++] = "Slot " + i + ": " + nbt.func_74779_i("id").replace("minecraft:","") +
                    " Qty: " + nbt.func_74762_e("Count") +
                    " Dmg: " + nbt.func_74762_e("Damage");
        }
        if (i == 0) villagerData[line++] = "Inventory: Empty";     

        
        NBTTagList recipes = ClientProxy.villagerData.nBT.func_74775_l("Offers").func_150295_c("Recipes",10);
        // An empty recipe list adds no trade lines.
        if (!recipes.func_82582_d())
        {
            for (i = 0; i < recipes.func_74745_c(); i++)
            {
                
                NBTTagCompound recipe = recipes.func_150305_b(i);
                MerchantRecipeList recipeList = new MerchantRecipeList();
                recipeList.func_77201_a(ClientProxy.villagerData.nBT.func_74775_l("Offers"));

                NBTTagCompound buy = recipe.func_74775_l("buy");
                NBTTagCompound sell = recipe.func_74775_l("sell");
                NBTTagCompound buyB = recipe.func_74775_l("buyB");
                NBTTagList storedEnchantments = sell.func_74775_l("tag").func_150295_c("StoredEnchantments",10);
                NBTTagList enchantments = sell.func_74775_l("tag").func_150295_c("ench",10);
                String id; 
                // Stored enchantments are checked first, so an item carrying both kinds shows the
                // stored one; only the first entry is shown, as level then name with
                // "enchantment." removed.
                if (!storedEnchantments.func_82582_d()){
                    id = sell.func_74779_i("id").replace("minecraft:","") + " w/level " 
                            + storedEnchantments.func_150305_b(0).func_74765_d("lvl") 
                            + " " +  
                            Enchantment.func_185262_c(storedEnchantments.func_150305_b(0).func_74765_d("id")).func_77320_a().replace("enchantment.","");
                } else if (!enchantments.func_82582_d()) {
                    id = sell.func_74779_i("id").replace("minecraft:","") + " w/level " 
                            + enchantments.func_150305_b(0).func_74765_d("lvl") 
                            + " " +  
                            Enchantment.func_185262_c(enchantments.func_150305_b(0).func_74765_d("id")).func_77320_a().replace("enchantment.","");
                } else {
                        id = sell.func_74779_i("id").replace("minecraft:","");
                }    
                
                String give; 
                // A second price item is appended as " & count id" only when buyB is non-empty.
                if (!buyB.func_82582_d()){
                    give = " & " + buyB.func_74762_e("Count") +
                            " " +  
                            buyB.func_74779_i("id").replace("minecraft:","");
                } else {
                    give = "";
                }

                // "Uses" shows the recipe's maxUses value, giving lines such as "Uses: 7 Give: 20
                // paper Get: 1 emerald".
                villagerData[line++] = "Uses: " + recipe.func_74762_e("maxUses") + " Give: " + buy.func_74762_e("Count")+ " " + 
                                    buy.func_74779_i("id").replace("minecraft:","")+
                                    give +
                                    " Get: " + sell.func_74762_e("Count")+ " " +  
                                    id;
            }
        }
    }

    private String returnYesNo(int value)
    {
        // Only exactly 1 maps to "Yes"; 0, 2 or any negative value gives "No".
        if (value ==1) 
        {
            return "Yes";
        }
        else 
        {
            return "No";
        }
    }

}
