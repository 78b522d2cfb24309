/*
 * Always uses a factor of 2, whereas the game picks it from guiScale and the window size.
 */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/**
 * Stand-in of the game's ScaledResolution at GUI scale Normal: 2 window pixels a GUI pixel.
 */
public class ScaledResolution {

	private final int scaleFactor = 2;
	private final int scaledWidth;
	private final int scaledHeight;

	public ScaledResolution(Minecraft mc) {
		scaledWidth = (mc.displayWidth + scaleFactor - 1) / scaleFactor;
		scaledHeight = (mc.displayHeight + scaleFactor - 1) / scaleFactor;
	}

	public int getScaledWidth() {
		return scaledWidth;
	}

	public int getScaledHeight() {
		return scaledHeight;
	}

	public int getScaleFactor() {
		return scaleFactor;
	}
}
