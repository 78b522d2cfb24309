/*
 * Checks that the server's hello is answered with the client version, and that readString rejects
 * a string longer than the length written before it.
 */
package infinity.packets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import infinity.Game;
import infinity.packets.server.SPacketHelloWorld;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.integrated.IntegratedServer;

import org.junit.jupiter.api.Test;

public class PacketsTest {

	private static final Minecraft mc = Game.mc;

	@Test
	void helloIsAnsweredWithTheClientsVersion() {
		IntegratedServer server = mc.getIntegratedServer();
		// Cleared so that only this exchange can set it.
		server.clientVersion = null;
		server.connect(mc.getNetHandler());
		// One client tick handles the hello and sends the answer.
		mc.runTick();
		assertEquals("1.0.0", server.clientVersion);
	}

	@Test
	void readStringRefusesAStringLongerThanItsLimit() {
		PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
		// First a limit of 5 with the five-character string, then a limit of 4 with the same
		// string.
		buf.writeInt(5).writeString("1.0.0").writeInt(4).writeString("1.0.0");
		SPacketHelloWorld packet = new SPacketHelloWorld();
		assertEquals("1.0.0", packet.readString(buf));
		assertThrows(IllegalStateException.class, () -> packet.readString(buf));
	}
}
