/*
 * Base cosmetic model that keeps the renderer's main biped model for subclasses to draw against.
 */
package infinity.cosmetics;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderPlayer;

public class CosmeticsModelBase extends ModelBase {
	
	protected final ModelBiped playerModel;
	
	public CosmeticsModelBase(RenderPlayer player) {
		this.playerModel = player.getMainModel();
	}

}
