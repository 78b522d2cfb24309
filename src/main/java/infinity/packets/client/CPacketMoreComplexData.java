/*
 * Writes the client version as an int length followed by the string itself; its read and process
 * methods do nothing, as the client only ever sends it.
 */
package infinity.packets.client;

import cyveto.shared.MiscConstants;

import infinity.packets.InfinityPacket;

import java.io.IOException;

import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.INetHandlerPlayClient;

/**
 * Sent to the server in answer to its hello: the client's version, in the form SPacket.readString
 * reads.
 */
public class CPacketMoreComplexData extends InfinityPacket {

	@Override
	public void readPacketData(PacketBuffer buf) throws IOException
	{
		// Client packets are only written by the client, never read
	}

	@Override
	public void writePacketData(PacketBuffer buf) throws IOException
	{
		// For "1.0.0" this writes the int 5, then the string.
		buf.writeInt(MiscConstants.CLIENT_VERSION.length());
		buf.writeString(MiscConstants.CLIENT_VERSION);
	}

	@Override
	public void processPacket(INetHandlerPlayClient handler)
	{
	}

}
