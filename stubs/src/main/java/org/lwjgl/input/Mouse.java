package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Stand-in of LWJGL's Mouse: position in window pixels with y from the bottom, buttons held, the
 * wheel (120 a notch, up positive) summed until read, and a queue of events.
 */
public class Mouse {

	private static final Queue<int[]> events = new ArrayDeque<>();
	private static final boolean[] buttons = new boolean[3];
	private static int x, y, dWheel;
	private static int[] event;

	/**
	 * Applies an event: button -1 for a move or the wheel.
	 */
	public static void addEvent(int button, boolean state, int eventX, int eventY, int eventDWheel) {
		if (button >= 0 && button < buttons.length) {
			buttons[button] = state;
		}
		x = eventX;
		y = eventY;
		dWheel += eventDWheel;
		events.add(new int[] { button, state ? 1 : 0, eventX, eventY });
	}

	public static boolean next() {
		event = events.poll();
		return event != null;
	}

	public static int getEventButton() {
		return event[0];
	}

	public static boolean getEventButtonState() {
		return event[1] == 1;
	}

	public static int getEventX() {
		return event[2];
	}

	public static int getEventY() {
		return event[3];
	}

	public static int getX() {
		return x;
	}

	public static int getY() {
		return y;
	}

	public static boolean isButtonDown(int button) {
		// A button outside 0 to 2 throws here, where LWJGL returns false for a button it does not
		// have.
		return buttons[button];
	}

	public static int getDWheel() {
		int result = dWheel;
		dWheel = 0;
		return result;
	}
}
