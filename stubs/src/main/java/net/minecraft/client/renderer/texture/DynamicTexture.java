package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

import net.minecraft.client.resources.IResourceManager;

import optifine.shaders.MultiTexID;

/**
 * Stand-in of the game's DynamicTexture: an image held in memory, with an id of its own.
 */
public class DynamicTexture implements ITextureObject {

	private static int nextTextureId = 1;
	/**
	 * Held by reference, so later edits to the image show when drawn, whereas the game copies the
	 * pixels when the texture is made.
	 */
	public final BufferedImage image;
	private final int glTextureId = nextTextureId++;
	private final MultiTexID multiTex = new MultiTexID(glTextureId);

	public DynamicTexture(BufferedImage image) {
		this.image = image;
	}

	@Override
	public void setBlurMipmap(boolean blurIn, boolean mipmapIn) {
	}

	@Override
	public void restoreLastBlurMipmap() {
	}

	@Override
	public void loadTexture(IResourceManager resourceManager) {
	}

	@Override
	public int getGlTextureId() {
		return glTextureId;
	}

	@Override
	public MultiTexID getMultiTexID() {
		return multiTex;
	}
}
