package net.minecraft.client.resources;

/** Stand-in of the game's resource manager; textures here load from the classpath. */
public interface IResourceManager {
}
