/*
 * A ConfigElement that can show a custom label in place of its normal name. The constructors
 * without a label pass null, so getName falls back to the superclass name. Both category and
 * single-property forms are supported.
 */
package solsanex.client;

import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.commons.lang3.StringUtils;

@SideOnly(Side.CLIENT)
public class MyConfigElement extends ConfigElement
{

    protected String label;
    
    public MyConfigElement(ConfigCategory ctgy)
    {
        this(ctgy, null);
    }
    
    public MyConfigElement(ConfigCategory ctgy, String label)
    {
        super(ctgy);
        this.label = label;
    }
    
    public MyConfigElement(Property prop)
    {
        this(prop, null);
    }
    
    public MyConfigElement(Property prop, String label)
    {
        super(prop);
        this.label = label;
    }
    
    @Override
    public String getName()
    {
        // Both a null label and an empty label fall back to the superclass name.
        return StringUtils.isEmpty(this.label) ? super.getName() : this.label;
    }

}
