package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

/**
 * Stand-in of the game's TextureManager: a location is loaded once from assets/minecraft/ on the
 * classpath.
 */
public class TextureManager {

	private final Map<ResourceLocation, ITextureObject> mapTextureObjects = new HashMap<>();

	public void bindTexture(ResourceLocation location) {
		ITextureObject texture = mapTextureObjects.get(location);
		if (texture == null) {
			try (InputStream in = TextureManager.class.getResourceAsStream("/assets/minecraft/" + location.getResourcePath())) {
				// A missing or unreadable texture throws here, whereas the game logs a warning and
				// binds its missing-texture placeholder.
				if (in == null) {
					throw new IOException("No texture " + location.getResourcePath());
				}
				texture = new DynamicTexture(ImageIO.read(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			loadTexture(location, texture);
		}
		GlStateManager.bindTexture((DynamicTexture) texture);
	}

	public boolean loadTexture(ResourceLocation location, ITextureObject texture) {
		mapTextureObjects.put(location, texture);
		return true;
	}
}
