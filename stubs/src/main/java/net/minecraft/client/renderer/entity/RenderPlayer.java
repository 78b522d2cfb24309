package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;

/**
 * Stand-in of the game's player renderer, holding its main model.
 */
public class RenderPlayer {

	/**
	 * A plain ModelBiped, whereas the game's player renderer holds a ModelPlayer.
	 */
	private final ModelBiped mainModel = new ModelBiped();

	public ModelBiped getMainModel() {
		return mainModel;
	}
}
