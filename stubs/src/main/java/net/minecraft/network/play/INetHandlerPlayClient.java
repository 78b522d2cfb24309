package net.minecraft.network.play;

/** Stand-in of the game's client-side play handler type. */
public interface INetHandlerPlayClient {
}
