/*
 * Widths come from a Java2D sans-serif font, not the game's bitmap glyphs, and section-sign
 * formatting codes are drawn as plain text rather than read as colours and styles.
 */
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;

import net.minecraft.client.renderer.GlStateManager;

/**
 * Stand-in of the game's FontRenderer: a Java2D font, 9 pixels a line. Null text draws nothing
 * and measures 0; a colour with no alpha is drawn opaque.
 */
public class FontRenderer {

	public int FONT_HEIGHT = 9;
	private final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 8);
	private final FontRenderContext context = new FontRenderContext(null, true, true);

	public int drawString(String text, int x, int y, int color) {
		return drawString(text, x, y, color, false);
	}

	public int drawStringWithShadow(String text, float x, float y, int color) {
		return drawString(text, x, y, color, true);
	}

	public int drawString(String text, float x, float y, int color, boolean dropShadow) {
		if (text == null) {
			return 0;
		}
		if ((color & 0xFC000000) == 0) {
			color |= 0xFF000000;
		}
		Graphics2D g = GlStateManager.frameGraphics();
		g.setFont(font);
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		float baseline = y + 7;
		if (dropShadow) {
			g.setColor(new Color(color & 0xFF000000 | (color >> 2 & 0x3F3F3F), true));
			g.drawString(text, x + 1, baseline + 1);
		}
		g.setColor(new Color(color, true));
		g.drawString(text, x, baseline);
		g.dispose();
		return (int) x + getStringWidth(text) + (dropShadow ? 1 : 0);
	}

	public int getStringWidth(String text) {
		return text == null ? 0 : (int) Math.ceil(font.getStringBounds(text, context).getWidth());
	}
}
