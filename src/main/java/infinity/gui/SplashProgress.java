/*
 * Draws the loading screen and its progress bar. setProgess stores a step number and label in
 * static fields and redraws at once through update, which returns early until the game and its
 * language manager exist. drawSplash renders the splash texture into a temporary framebuffer and
 * calls drawProgess for the bar and text. It then copies the result to the screen and pushes the
 * frame with updateDisplay. Screen size comes from one ScaledResolution taken when the class
 * loads, so later window resizes are not seen here.
 */
package infinity.gui;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.shader.Framebuffer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class SplashProgress {
	
	/**
	 * Total number of steps; the bar width and the "n/8" label are measured against it.
	 */
	private static final int MAX = 8;
	private static final Minecraft mc = Minecraft.getMinecraft();
	private static final ScaledResolution sr = new ScaledResolution(mc);
	private static final GlStateManager gsm = new GlStateManager();
	private static int PROGESS = 0;
	private static String CURRENT = "";
	private static ResourceLocation splash;
	private static UnicodeFontRenderer ufr;
	
	public static void update() {
		if (mc == null || mc.getLanguageManager() == null) {
			return;
		}
		
		drawSplash(mc.getTextureManager());
	}
	
	/**
	 * The values stay in static fields, so any later redraw shows the same step and label.
	 */
	public static void setProgess(int givenProgess, String givenText) {
		PROGESS = givenProgess;
		CURRENT = givenText;
		update();
	}
	
	public static void drawSplash(TextureManager tm) {
		int scaledFactor = sr.getScaleFactor();
		
		// A new framebuffer on every draw, deleted once drawn, sized in real pixels: 427 scaled wide at
		// factor 2 gives 854.
		Framebuffer fb = new Framebuffer(sr.getScaledWidth() * scaledFactor, sr.getScaledHeight() * scaledFactor, true);
		fb.bindFramebuffer(false);
		
		GlStateManager.matrixMode(GL11.GL_PROJECTION);
		GlStateManager.loadIdentity();
		
		GlStateManager.ortho(0.0D, sr.getScaledWidth(), sr.getScaledWidth(), 0.0D, 1000.0D, 3000.0D);
		GlStateManager.matrixMode(GL11.GL_MODELVIEW);
		GlStateManager.loadIdentity();
		
		// Moves drawing to depth 2000, inside the 1000–3000 near/far range set by ortho above, so
		// it is not clipped.
		GlStateManager.translate(0.0f, 0.0f, -2000.0f);
		GlStateManager.disableLighting();
		GlStateManager.disableFog();
		GlStateManager.disableDepth();
		
		GlStateManager.enableTexture2D();
		// The texture location is built on first draw and reused afterwards.
		if (splash == null) {
			splash = new ResourceLocation("infinity/splash.png");
		}
		
		tm.bindTexture(splash);
		
		
		GlStateManager.resetColor();
		GlStateManager.color(1.0f, 1.0f, 1.0f, 1.0f);

		Gui.drawModalRectWithCustomSizedTexture(0, 0,
				sr.getScaledWidth() * 2, sr.getScaledHeight(), sr.getScaledWidth(), sr.getScaledHeight() * 2, 1920F, 1080F);
		
		drawProgess();
		fb.unbindFramebuffer();
		fb.framebufferRender(sr.getScaledWidth() * scaledFactor, sr.getScaledHeight() * scaledFactor);
		fb.deleteFramebuffer();
		// Leaves alpha testing on with a 0.1 cutoff for whatever renders after the splash.
		GlStateManager.enableAlpha();
		GlStateManager.alphaFunc(GL11.GL_GREATER, 0.1f);
		mc.updateDisplay();

	}

	private static void drawProgess() {
		if (mc.gameSettings == null || mc.getTextureManager() == null) {
			return;
		}

		// The system font is loaded once, on the first bar draw, and reused for every later step.
		if (ufr == null) {
			ufr = UnicodeFontRenderer.getFontOnPC("Arial", 40);
		}

		// Example: step 3 of 8 on a 427-wide screen gives 3 / 8 * 427 = 160.125, cut to 160 by the
		// int cast when drawn.
		double barWidth = (double) PROGESS / MAX * sr.getScaledWidth();

		Gui.drawRect(0, (sr.getScaledHeight() - 2) * 2, sr.getScaledWidth(), sr.getScaledHeight() + 125,
				new Color(0, 0, 0, 80).getRGB());

		GlStateManager.resetColor();
		resetTextureState();
		
		ufr.drawString(CURRENT, 20, sr.getScaledHeight() + 140, -1);
		
		String step = PROGESS + "/" +MAX;
		
		ufr.drawString(step, sr.getScaledWidth() - 20 - ufr.getStringWidth(step), sr.getScaledHeight() - ufr.getStringWidth(step) + 165, 0xE1E1E1FF);

		GlStateManager.resetColor();
		resetTextureState();
		
		Gui.drawRect(0, (sr.getScaledHeight() - 2) * 2, (int) barWidth, sr.getScaledHeight() + 175, new Color(255, 255, 0, 255).getRGB());
		Gui.drawRect(0, (sr.getScaledHeight() - 2) * 2, sr.getScaledWidth(), sr.getScaledHeight() + 175, new Color(0, 0, 0, 10).getRGB());

	}

	/**
	 * GlStateManager skips bindTexture when the id equals its cached one, so clearing the cache
	 * forces the next bind after the custom font's own GL calls.
	 */
	private static void resetTextureState() {

		GlStateManager.textureState[GlStateManager.activeTextureUnit].textureName = -1;
	}
}
