package net.minecraft.client.model;

/** Stand-in of the game's two-legged model. */
public class ModelBiped extends ModelBase {
}
