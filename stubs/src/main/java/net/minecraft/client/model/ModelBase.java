package net.minecraft.client.model;

/** Stand-in of the game's base of entity models. */
public class ModelBase {
}
