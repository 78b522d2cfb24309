package net.minecraft.util;

/**
 * Stand-in of the game's ResourceLocation, in the minecraft domain.
 */
public class ResourceLocation {

	private final String resourcePath;

	public ResourceLocation(String resourcePath) {
		// The path is kept whole; the game's constructor splits a "domain:" prefix off it.
		this.resourcePath = resourcePath;
	}

	public String getResourcePath() {
		return resourcePath;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && ((ResourceLocation) other).resourcePath.equals(resourcePath);
	}

	@Override
	public int hashCode() {
		return resourcePath.hashCode();
	}
}
