/*
 * Carries packets as byte arrays straight to and from the IntegratedServer in this process, with
 * no network manager, pipeline or compression as in the game.
 */
package net.minecraft.client.network;

import infinity.packets.client.CPacketMoreComplexData;
import infinity.packets.server.SPacketHelloWorld;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.INetHandlerPlayClient;
import net.minecraft.server.integrated.IntegratedServer;

/**
 * Stand-in of the game's play handler. A packet travels as its id in the packet table, as a
 * VarInt, then its own data.
 */
public class NetHandlerPlayClient implements INetHandlerPlayClient {

	/** The client's packets, registered as the modded game does; the index is the id. */
	public static final List<Class<? extends Packet<INetHandlerPlayClient>>> PACKETS = List.of(SPacketHelloWorld.class,
			CPacketMoreComplexData.class);

	private final IntegratedServer server;

	public NetHandlerPlayClient(IntegratedServer server) {
		this.server = server;
		server.connect(this);
	}

	public void addToSendQueue(Packet<INetHandlerPlayClient> packet) {
		server.receive(encode(packet));
	}

	public static byte[] encode(Packet<?> packet) {
		ByteBuf buf = Unpooled.buffer();
		PacketBuffer out = new PacketBuffer(buf);
		out.writeVarIntToBuffer(PACKETS.indexOf(packet.getClass()));
		try {
			packet.writePacketData(out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return ByteBufUtil.getBytes(buf);
	}

	/**
	 * Reads a packet from the server's bytes and processes it; runs on the game's thread.
	 */
	public void handlePacket(byte[] data) throws IOException, ReflectiveOperationException {
		PacketBuffer in = new PacketBuffer(Unpooled.wrappedBuffer(data));
		Packet<INetHandlerPlayClient> packet = PACKETS.get(in.readVarIntFromBuffer()).getDeclaredConstructor().newInstance();
		packet.readPacketData(in);
		packet.processPacket(this);
	}
}
