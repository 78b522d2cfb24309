/*
 * A subclass of ModelBase that adds no parts or behavior of its own.
 */
package optifine.entity.model;

import net.minecraft.client.model.ModelBase;

public class CustomEntityModel extends ModelBase
{
    public CustomEntityModel()
    {
    }
}
