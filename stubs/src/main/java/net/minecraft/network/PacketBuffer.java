package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in of the game's PacketBuffer around a netty ByteBuf. A string is its UTF-8 length as a
 * VarInt, then its bytes.
 */
public class PacketBuffer {

	private final ByteBuf buf;

	public PacketBuffer(ByteBuf wrapped) {
		this.buf = wrapped;
	}

	public int readInt() {
		return buf.readInt();
	}

	public PacketBuffer writeInt(int value) {
		buf.writeInt(value);
		return this;
	}

	public int readVarIntFromBuffer() {
		int value = 0;
		for (int shift = 0;; shift += 7) {
			if (shift >= 35) {
				throw new IllegalStateException("VarInt too big");
			}
			byte b = buf.readByte();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) {
				return value;
			}
		}
	}

	public void writeVarIntToBuffer(int value) {
		while ((value & ~0x7F) != 0) {
			buf.writeByte(value & 0x7F | 0x80);
			value >>>= 7;
		}
		buf.writeByte(value);
	}

	/**
	 * Refuses a string of more than maxLength characters.
	 */
	public String readStringFromBuffer(int maxLength) {
		int length = readVarIntFromBuffer();
		// Both failures throw IllegalStateException here, where the game throws netty's
		// DecoderException.
		if (length > maxLength * 4 || length < 0) {
			throw new IllegalStateException("The received encoded string buffer length is longer than maximum allowed (" + length + " > " + maxLength * 4 + ")");
		}
		byte[] bytes = new byte[length];
		buf.readBytes(bytes);
		String text = new String(bytes, StandardCharsets.UTF_8);
		if (text.length() > maxLength) {
			throw new IllegalStateException("The received string length is longer than maximum allowed (" + text.length() + " > " + maxLength + ")");
		}
		return text;
	}

	public PacketBuffer writeString(String text) {
		// No byte limit is checked here, unlike the game's writeString, which throws
		// EncoderException past 32767 bytes.
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		writeVarIntToBuffer(bytes.length);
		buf.writeBytes(bytes);
		return this;
	}
}
