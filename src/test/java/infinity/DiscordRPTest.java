/*
 * Puts a listening socket where DiscordRP looks first, in XDG_RUNTIME_DIR, and checks the captured
 * console output for the version in the presence and for its clearing on shutdown.
 */
package infinity;

import static org.junit.jupiter.api.Assertions.assertTrue;

import discord.DiscordApp;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.channels.ServerSocketChannel;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

public class DiscordRPTest {

	private static final Minecraft mc = Game.mc;

	@Test
	void presenceCarriesTheVersionUntilShutdown() throws Exception {
		Path dir = Path.of(System.getenv("XDG_RUNTIME_DIR"));
		ServerSocketChannel discord = DiscordApp.listen(dir);
		PrintStream out = System.out;
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		// Standard output is swapped for a buffer so the test can search what was printed.
		System.setOut(new PrintStream(seen, true));
		try {
			Client.getInstance().getDiscordRP().start();
			assertTrue(seen.toString().contains("\"state\":\"Version 1.0.0\""), seen.toString());
			Client.getInstance().shutdown();
			assertTrue(seen.toString().contains("activity cleared"), seen.toString());
		} finally {
			System.setOut(out);
			discord.close();
			// Removes the socket file so that a later run can listen at the same path again.
			Files.delete(dir.resolve("discord-ipc-0"));
		}
	}
}
