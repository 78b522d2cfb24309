package net.minecraft.network;

import java.io.IOException;

/**
 * Stand-in of the game's Packet, handled by a net handler of type T.
 */
public interface Packet<T> {

	void readPacketData(PacketBuffer buf) throws IOException;

	void writePacketData(PacketBuffer buf) throws IOException;

	void processPacket(T handler);
}
