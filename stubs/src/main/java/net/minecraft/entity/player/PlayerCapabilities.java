package net.minecraft.entity.player;

/** Stand-in of the game's player abilities. */
public class PlayerCapabilities {

	public boolean isFlying;
}
