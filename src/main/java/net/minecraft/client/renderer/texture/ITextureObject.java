/*
 * Defines what a texture object provides: loading through a resource manager, its GL texture id,
 * blur and mipmap settings with a restore call, and a multi-texture id.
 */
package net.minecraft.client.renderer.texture;

import java.io.IOException;

import net.minecraft.client.resources.IResourceManager;

import optifine.shaders.MultiTexID;

public interface ITextureObject
{
    void setBlurMipmap(boolean blurIn, boolean mipmapIn);

    void restoreLastBlurMipmap();

    void loadTexture(IResourceManager resourceManager) throws IOException;

    int getGlTextureId();

    MultiTexID getMultiTexID();
}
