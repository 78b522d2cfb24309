/*
 * Holds defaults only: nothing is read from or saved to options.txt in the game directory, as the
 * game does.
 */
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in of the game's settings: its key bindings on their default keys, OptiFine's zoom key and
 * the client's own keys.
 */
public class GameSettings {

	public KeyBinding keyBindForward = new KeyBinding(Keyboard.KEY_W);
	public KeyBinding keyBindLeft = new KeyBinding(Keyboard.KEY_A);
	public KeyBinding keyBindBack = new KeyBinding(Keyboard.KEY_S);
	public KeyBinding keyBindRight = new KeyBinding(Keyboard.KEY_D);
	public KeyBinding keyBindJump = new KeyBinding(Keyboard.KEY_SPACE);
	public KeyBinding keyBindSneak = new KeyBinding(Keyboard.KEY_LSHIFT);
	public KeyBinding keyBindSprint = new KeyBinding(Keyboard.KEY_LCONTROL);
	public KeyBinding keyBindInventory = new KeyBinding(Keyboard.KEY_E);
	public KeyBinding keyBindAttack = new KeyBinding(-100);
	public KeyBinding keyBindUseItem = new KeyBinding(-99);
	public KeyBinding keyBindDrop = new KeyBinding(Keyboard.KEY_Q);
	public KeyBinding keyBindPickBlock = new KeyBinding(-98);
	public KeyBinding ofKeyBindZoom = new KeyBinding(Keyboard.KEY_C);
	public KeyBinding ModConfigScreen = new KeyBinding(Keyboard.KEY_RSHIFT);
	public KeyBinding FreeLook = new KeyBinding(Keyboard.KEY_LMENU);
	public float fovSetting = 70.0F;
	public float gammaSetting = 0.0F;
	public int thirdPersonView = 0;
}
