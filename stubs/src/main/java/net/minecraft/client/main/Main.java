/*
 * Reads only --gameDir, --width and --height, as pairs, and skips every other launcher option.
 */
package net.minecraft.client.main;

import java.io.File;

import net.minecraft.client.Minecraft;

/**
 * Stand-in of the game's launcher entry: --gameDir, --width and --height, as the launcher passes
 * them.
 */
public class Main {

	public static void main(String[] args) throws InterruptedException {
		File gameDir = new File(".");
		int width = 854, height = 480;
		for (int i = 0; i + 1 < args.length; i += 2) {
			switch (args[i]) {
				case "--gameDir": gameDir = new File(args[i + 1]); break;
				case "--width": width = Integer.parseInt(args[i + 1]); break;
				case "--height": height = Integer.parseInt(args[i + 1]); break;
				default: break;
			}
		}
		gameDir.mkdirs();
		new Minecraft(gameDir, width, height).run();
	}
}
