/*
 * Saves and loads a ScreenPosition for one HUD element.
 */
package infinity.gui.hud;

public interface IRenderConfig {

	public void save(ScreenPosition pos);

	public ScreenPosition load();
}
