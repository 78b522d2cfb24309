package org.lwjgl.input;

import java.awt.event.KeyEvent;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Stand-in of LWJGL's Keyboard: the key codes the game binds, and a queue of key events.
 */
public class Keyboard {

	public static final int KEY_ESCAPE = 1, KEY_Q = 16, KEY_W = 17, KEY_E = 18, KEY_LCONTROL = 29, KEY_A = 30,
			KEY_S = 31, KEY_D = 32, KEY_LSHIFT = 42, KEY_C = 46, KEY_RSHIFT = 54, KEY_LMENU = 56, KEY_SPACE = 57;

	private static final Queue<Object[]> events = new ArrayDeque<>();
	private static Object[] event;

	/**
	 * LWJGL's Keyboard has no such method; its events come from the native display.
	 */
	public static void addEvent(int key, char character, boolean state) {
		events.add(new Object[] { key, character, state });
	}

	public static boolean next() {
		event = events.poll();
		return event != null;
	}

	public static int getEventKey() {
		return (Integer) event[0];
	}

	public static char getEventCharacter() {
		return (Character) event[1];
	}

	public static boolean getEventKeyState() {
		return (Boolean) event[2];
	}

	/**
	 * The key code of a window's key event; 0 for a key the game does not bind.
	 */
	public static int fromAwt(KeyEvent e) {
		boolean right = e.getKeyLocation() == KeyEvent.KEY_LOCATION_RIGHT;
		switch (e.getKeyCode()) {
			case KeyEvent.VK_ESCAPE: return KEY_ESCAPE;
			case KeyEvent.VK_Q: return KEY_Q;
			case KeyEvent.VK_W: return KEY_W;
			case KeyEvent.VK_E: return KEY_E;
			// Right Control gives 0 here, though LWJGL defines KEY_RCONTROL (157) and, for right
			// Alt, KEY_RMENU (184).
			case KeyEvent.VK_CONTROL: return right ? 0 : KEY_LCONTROL;
			case KeyEvent.VK_A: return KEY_A;
			case KeyEvent.VK_S: return KEY_S;
			case KeyEvent.VK_D: return KEY_D;
			case KeyEvent.VK_SHIFT: return right ? KEY_RSHIFT : KEY_LSHIFT;
			case KeyEvent.VK_C: return KEY_C;
			case KeyEvent.VK_ALT: return right ? 0 : KEY_LMENU;
			case KeyEvent.VK_SPACE: return KEY_SPACE;
			default: return 0;
		}
	}
}
