/*
 * Starts one windowless game in a temporary folder at 1920 by 1080 when the class loads, and gives
 * tests input and frame helpers. Every input helper runs a tick afterwards so that the game
 * handles the input at once.
 */
package infinity;

import infinity.gui.hud.ScreenPosition;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.io.IOException;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

/**
 * The stand-in game without a window, started once for all tests, and its input as the window
 * gives it: mouse places in scaled GUI pixels.
 */
public final class Game {

	public static final Minecraft mc = start();

	private static Minecraft start() {
		try {
			Minecraft mc = new Minecraft(Files.createTempDirectory("game").toFile(), 1920, 1080);
			mc.startGame();
			return mc;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void key(int key, boolean down) {
		mc.keyInput(key, '\0', down);
		mc.runTick();
	}

	public static void mouse(int button, boolean down, int x, int y, int dWheel) {
		// Converts GUI to window pixels by doubling and flips y to count from the bottom: GUI y 12
		// becomes 1080 - 1 - 24 = 1055.
		mc.mouseInput(button, down, x * 2, mc.displayHeight - 1 - y * 2, dWheel);
		mc.runTick();
	}

	/**
	 * The frame's pixels after the drawing, on a cleared frame with the HUD's projection.
	 */
	public static int[] draw(Runnable drawing) {
		Graphics2D g = mc.frame.createGraphics();
		// The Clear composite empties every pixel to transparent black before drawing.
		g.setComposite(AlphaComposite.Clear);
		g.fillRect(0, 0, mc.displayWidth, mc.displayHeight);
		g.dispose();
		mc.setupOverlayRendering();
		drawing.run();
		// Rows in order, so pixel (x, y) sits at index y * displayWidth + x.
		return mc.frame.getRGB(0, 0, mc.displayWidth, mc.displayHeight, null, 0, mc.displayWidth);
	}

	public static int[] text(String text, ScreenPosition pos, boolean shadow) {
		// Draws the way the mods do, one pixel in from the place, in opaque white.
		return draw(() -> mc.fontRendererObj.drawString(text, pos.getAbsoluteX() + 1, pos.getAbsoluteY() + 1, -1, shadow));
	}
}
