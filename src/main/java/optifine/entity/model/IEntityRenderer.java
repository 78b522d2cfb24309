/*
 * Entity renderer contract with get and set pairs for the rendered entity class and a custom
 * texture location.
 */
package optifine.entity.model;

import net.minecraft.util.ResourceLocation;

public interface IEntityRenderer
{
    Class getEntityClass();

    void setEntityClass(Class entityClass);

    ResourceLocation getLocationTextureCustom();

    void setLocationTextureCustom(ResourceLocation locationTextureCustom);
}
