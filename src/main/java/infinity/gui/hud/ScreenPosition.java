/*
 * Holds a mutable x and y; the editor changes them in place, and Gson writes them as the fields x
 * and y.
 */
package infinity.gui.hud;

/**
 * A HUD element's top-left corner in scaled GUI pixels; Gson saves its fields as they are.
 */
public class ScreenPosition {

	private int x, y;

	public ScreenPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getAbsoluteX() {
		return x;
	}

	public int getAbsoluteY() {
		return y;
	}

	public void setAbsolute(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
