package net.minecraft.client.model;

/** Stand-in of the game's model part. */
public class ModelRenderer {
}
