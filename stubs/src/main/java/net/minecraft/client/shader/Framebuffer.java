package net.minecraft.client.shader;

/**
 * Stand-in of the game's Framebuffer: drawing goes straight into the frame, so it does nothing.
 */
public class Framebuffer {

	/**
	 * Width, height and useDepth are ignored here; the game's constructor allocates a texture and,
	 * with useDepth, a depth buffer.
	 */
	public Framebuffer(int width, int height, boolean useDepth) {
	}

	public void bindFramebuffer(boolean viewport) {
	}

	public void unbindFramebuffer() {
	}

	public void framebufferRender(int width, int height) {
	}

	public void deleteFramebuffer() {
	}
}
