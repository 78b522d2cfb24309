package infinity.packets.server;

import infinity.packets.InfinityPacket;

import java.io.IOException;

import net.minecraft.network.PacketBuffer;

public abstract class SPacket extends InfinityPacket {

	@Override
	public void writePacketData(PacketBuffer buf) throws IOException
	{
		// Server packets are only read by the client, never written
	}

	/**
	 * Reads an int first and passes it to readStringFromBuffer as the length limit.
	 */
	public String readString(PacketBuffer buf)
	{
		int len = buf.readInt();
		return buf.readStringFromBuffer(len);
	}

}
