/*
 * Works on Java2D transforms, not OpenGL: z values and ortho's depth range are dropped, and one
 * stack serves both matrix modes, whereas OpenGL keeps a stack per mode, so a push and its pop
 * must happen in the same mode.
 */
package net.minecraft.client.renderer;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in of the game's GlStateManager. The projection and modelview matrices are 2D transforms
 * of the frame; the bound texture is kept for Gui. Lighting, fog, depth, colour and alpha calls do
 * nothing.
 */
public class GlStateManager {

	public static TextureState[] textureState = new TextureState[8];
	public static int activeTextureUnit = 0;
	private static DynamicTexture boundTexture;
	private static final AffineTransform projection = new AffineTransform();
	private static final AffineTransform modelview = new AffineTransform();
	private static AffineTransform current = modelview;
	private static final Deque<AffineTransform> stack = new ArrayDeque<>();

	static {
		for (int i = 0; i < textureState.length; i++) {
			textureState[i] = new TextureState();
		}
	}

	public static void matrixMode(int mode) {
		current = mode == GL11.GL_PROJECTION ? projection : modelview;
	}

	public static void loadIdentity() {
		current.setToIdentity();
	}

	/**
	 * Maps left..right and top..bottom onto the window, top at its upper edge.
	 */
	public static void ortho(double left, double right, double bottom, double top, double zNear, double zFar) {
		Minecraft mc = Minecraft.getMinecraft();
		current.scale(mc.displayWidth / (right - left), mc.displayHeight / (bottom - top));
		current.translate(-left, -top);
	}

	public static void translate(float x, float y, float z) {
		current.translate(x, y);
	}

	public static void pushMatrix() {
		stack.push(new AffineTransform(current));
	}

	public static void popMatrix() {
		current.setTransform(stack.pop());
	}

	public static void bindTexture(DynamicTexture texture) {
		boundTexture = texture;
		textureState[activeTextureUnit].textureName = texture.getGlTextureId();
	}

	public static BufferedImage boundImage() {
		return boundTexture.image;
	}

	/**
	 * A graphics of the frame with the current projection and modelview applied.
	 */
	public static Graphics2D frameGraphics() {
		Graphics2D g = Minecraft.getMinecraft().frame.createGraphics();
		g.transform(projection);
		g.transform(modelview);
		return g;
	}

	public static void disableLighting() {
	}

	public static void disableFog() {
	}

	public static void disableDepth() {
	}

	public static void enableTexture2D() {
	}

	public static void resetColor() {
	}

	public static void color(float red, float green, float blue, float alpha) {
	}

	public static void enableAlpha() {
	}

	public static void alphaFunc(int func, float ref) {
	}

	public static class TextureState {
		public int textureName;
	}
}
