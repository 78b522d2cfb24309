/*
 * A HUD element with a size, a render at a position, and saved placement.
 */
package infinity.gui.hud;

public interface IRenderer extends IRenderConfig {

	public int getWidth();

	public int getHeight();

	public void render(ScreenPosition pos);

	/**
	 * Unless overridden, the preview drawn in config screens is the normal render.
	 */
	public default void renderDummy(ScreenPosition pos) {
		render(pos);
	}
	
	public default boolean isEnabled() {
		return true;
	}
}
