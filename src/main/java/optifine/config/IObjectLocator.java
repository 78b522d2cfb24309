/*
 * Looks up an object by resource location and returns it untyped, as Object.
 */
package optifine.config;

import net.minecraft.util.ResourceLocation;

public interface IObjectLocator {
	Object getObject(ResourceLocation loc);
}
