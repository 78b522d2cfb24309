/*
 * Textured quads here take no tint, because GlStateManager.color is ignored, whereas the game
 * multiplies them by the current colour.
 */
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.TexturePaint;
import java.awt.geom.Rectangle2D;

import net.minecraft.client.renderer.GlStateManager;

/**
 * Stand-in of the game's Gui: rectangles and textured quads drawn into the frame.
 */
public class Gui {

	public static void drawRect(int left, int top, int right, int bottom, int color) {
		Graphics2D g = GlStateManager.frameGraphics();
		g.setColor(new Color(color, true));
		g.fillRect(Math.min(left, right), Math.min(top, bottom), Math.abs(right - left), Math.abs(bottom - top));
		g.dispose();
	}

	/**
	 * Draws the region of the bound texture from (u, v), width by height, with the whole texture
	 * taken as textureWidth by textureHeight; outside it the texture repeats.
	 */
	public static void drawModalRectWithCustomSizedTexture(int x, int y, float u, float v, int width, int height,
			float textureWidth, float textureHeight) {
		Graphics2D g = GlStateManager.frameGraphics();
		g.setPaint(new TexturePaint(GlStateManager.boundImage(), new Rectangle2D.Float(x - u, y - v, textureWidth, textureHeight)));
		g.fillRect(x, y, width, height);
		g.dispose();
	}
}
