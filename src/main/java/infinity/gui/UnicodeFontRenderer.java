/*
 * Draws text in a system font by painting it into an ARGB image with Java2D, loading that image as
 * the texture at this renderer's own location and drawing it as one quad of the text's pixel size.
 * Each call repaints and reloads the texture, so the quad's size follows the string's bounds.
 */
package infinity.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;

/**
 * Draws text in a font installed on the computer: the text is painted into an image, uploaded as
 * a texture and drawn as a textured quad.
 */
public class UnicodeFontRenderer {

	private static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);
	/**
	 * Numbers the texture locations so that every renderer gets its own.
	 */
	private static int fonts = 0;

	private final Font font;
	private final ResourceLocation location = new ResourceLocation("infinity/font" + fonts++);

	private UnicodeFontRenderer(Font font) {
		this.font = font;
	}

	public static UnicodeFontRenderer getFontOnPC(String name, int size) {
		return new UnicodeFontRenderer(new Font(name, Font.PLAIN, size));
	}

	public int getStringWidth(String text) {
		return (int) Math.ceil(font.getStringBounds(text, CONTEXT).getWidth());
	}

	public void drawString(String text, float x, float y, int color) {
		Rectangle2D bounds = font.getStringBounds(text, CONTEXT);
		// Bounds are rounded up, so a string 10.2 pixels wide gets an image 11 pixels wide.
		int width = (int) Math.ceil(bounds.getWidth()), height = (int) Math.ceil(bounds.getHeight());
		// An empty string has zero width, and BufferedImage refuses a zero size.
		if (width == 0) {
			return;
		}
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setFont(font);
		// The int is read as ARGB, so its top byte is the alpha.
		g.setColor(new Color(color, true));
		// The bounds' y is the negative ascent, so drawing the baseline at -y makes the tallest
		// glyphs start at row 0.
		g.drawString(text, 0, (float) -bounds.getY());
		g.dispose();
		TextureManager tm = Minecraft.getMinecraft().getTextureManager();
		tm.loadTexture(location, new DynamicTexture(image));
		tm.bindTexture(location);
		Gui.drawModalRectWithCustomSizedTexture((int) x, (int) y, 0, 0, width, height, width, height);
	}
}
