package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of the game's KeyBinding: a keyboard key code, or -100 plus a mouse button. isKeyDown
 * while held; isPressed is true once for each press.
 */
public class KeyBinding {

	private static final List<KeyBinding> KEYBIND_ARRAY = new ArrayList<>();
	private final int keyCode;
	private boolean pressed;
	private int pressTime;

	public KeyBinding(int keyCode) {
		this.keyCode = keyCode;
		KEYBIND_ARRAY.add(this);
	}

	/**
	 * Every binding on the given code is updated here, whereas the game's lookup reaches only one
	 * binding per key code.
	 */
	public static void onTick(int keyCode) {
		for (KeyBinding binding : KEYBIND_ARRAY) {
			if (binding.keyCode == keyCode) {
				binding.pressTime++;
			}
		}
	}

	public static void setKeyBindState(int keyCode, boolean pressed) {
		for (KeyBinding binding : KEYBIND_ARRAY) {
			if (binding.keyCode == keyCode) {
				binding.pressed = pressed;
			}
		}
	}

	public boolean isKeyDown() {
		return pressed;
	}

	public boolean isPressed() {
		if (pressTime == 0) {
			return false;
		}
		pressTime--;
		return true;
	}
}
