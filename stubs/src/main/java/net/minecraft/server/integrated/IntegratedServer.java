package net.minecraft.server.integrated;

import io.netty.buffer.Unpooled;

import infinity.packets.server.SPacketHelloWorld;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.PacketBuffer;

/**
 * Stand-in of the server the game joins: it greets a client that connects with a hello, and reads
 * the version a CPacketMoreComplexData carries (an int limit, then the string).
 */
public class IntegratedServer {

	private final Minecraft mc;
	public String clientVersion;

	public IntegratedServer(Minecraft mc) {
		this.mc = mc;
	}

	public void connect(NetHandlerPlayClient client) {
		send(client, NetHandlerPlayClient.encode(new SPacketHelloWorld()));
	}

	/**
	 * Hands the bytes to the client on the game's thread.
	 */
	public void send(NetHandlerPlayClient client, byte[] data) {
		mc.addScheduledTask(() -> {
			try {
				client.handlePacket(data);
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
	}

	public void receive(byte[] data) {
		PacketBuffer in = new PacketBuffer(Unpooled.wrappedBuffer(data));
		Class<?> type = NetHandlerPlayClient.PACKETS.get(in.readVarIntFromBuffer());
		clientVersion = in.readStringFromBuffer(in.readInt());
		System.out.println("[Server] " + type.getSimpleName() + " says the client's version is " + clientVersion);
	}
}
