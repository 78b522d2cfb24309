package org.lwjgl.opengl;

import net.minecraft.client.renderer.GlStateManager;

/**
 * Stand-in of LWJGL's GL11: the matrix stack of the stand-in's frame.
 */
public class GL11 {

	public static final int GL_GREATER = 516;
	public static final int GL_MODELVIEW = 5888;
	public static final int GL_PROJECTION = 5889;

	public static void glPushMatrix() {
		// This is reversed from the game, where GlStateManager.pushMatrix calls GL11.
		GlStateManager.pushMatrix();
	}

	public static void glPopMatrix() {
		GlStateManager.popMatrix();
	}
}
