package net.minecraft.client.resources;

/** Stand-in of the game's language manager; SplashProgress only asks that it exists. */
public class LanguageManager {
}
