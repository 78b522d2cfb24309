/*
 * Defines a server-sent packet with no payload that answers by sending a client packet back.
 */
package infinity.packets.server;

import infinity.packets.client.CPacketMoreComplexData;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.INetHandlerPlayClient;

public class SPacketHelloWorld extends SPacket {

	/**
	 * The packet carries no fields, so nothing is read from the buffer.
	 */
	@Override
	public void readPacketData(PacketBuffer buf) throws IOException
	{
	}

	@Override
	public void processPacket(INetHandlerPlayClient handler)
	{
		System.err.println("The server says Hello");
		// The reply goes through the client's own net handler, not the handler passed in.
		Minecraft.getMinecraft().getNetHandler().addToSendQueue(new CPacketMoreComplexData());
	}

}
