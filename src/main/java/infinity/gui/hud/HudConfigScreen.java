/*
 * Edits HUD element places with the mouse. initGui copies each renderer's current position into
 * the map, drawScreen draws the previews with frames, a press selects the first frame under the
 * mouse, drag events shift that position by the mouse's movement, and closing saves every position
 * through its renderer.
 */
package infinity.gui.hud;

import infinity.gui.hud.buttons.DefaultButton;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.gui.GuiScreen;

/**
 * Shows every registered renderer's preview in a frame; a frame dragged with the mouse moves it,
 * and closing the screen saves the places. The ">" button opens the Mods menu.
 */
public class HudConfigScreen extends GuiScreen {

	private final HudManager api;
	private final Map<IRenderer, ScreenPosition> renderers = new LinkedHashMap<>();
	private IRenderer selectedRenderer;
	private int prevX, prevY;
	private DefaultButton modsButton;

	public HudConfigScreen(HudManager api) {
		this.api = api;
	}

	@Override
	public void initGui() {
		// initGui runs again on resize, so the map is rebuilt rather than added to.
		renderers.clear();
		for (IRenderer renderer : api.getRegisteredRenderers()) {
			renderers.put(renderer, renderer.load());
		}
		// Placed 22 pixels from the right edge, which is why this runs in initGui, after width is
		// set.
		modsButton = new DefaultButton(2, width - 22, 2);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		for (Map.Entry<IRenderer, ScreenPosition> entry : renderers.entrySet()) {
			IRenderer renderer = entry.getKey();
			ScreenPosition pos = entry.getValue();
			renderer.renderDummy(pos);
			drawHollowRect(pos.getAbsoluteX(), pos.getAbsoluteY(), renderer.getWidth(), renderer.getHeight(), 0xFF00FFFF);
		}
		modsButton.drawDefaultButton();
	}

	/**
	 * A one-pixel outline around the w by h box at x, y.
	 */
	public void drawHollowRect(int x, int y, int w, int h, int color) {
		// With right and bottom exclusive, the outline covers x to x+w and y to y+h: at x 10 and w
		// 5 the top row spans pixels 10 to 15.
		drawRect(x, y, x + w + 1, y + 1, color);
		drawRect(x, y + h, x + w + 1, y + h + 1, color);
		drawRect(x, y + 1, x + 1, y + h, color);
		drawRect(x + w, y + 1, x + w + 1, y + h, color);
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
		prevX = mouseX;
		// Recorded before the hit test so that the first drag delta is measured from the press.
		prevY = mouseY;
		selectedRenderer = null;
		for (Map.Entry<IRenderer, ScreenPosition> entry : renderers.entrySet()) {
			ScreenPosition pos = entry.getValue();
			int x = pos.getAbsoluteX(), y = pos.getAbsoluteY();
			// Edges are inclusive like the outline, and overlapping frames go to the first in
			// registration order.
			if (mouseX >= x && mouseX <= x + entry.getKey().getWidth() && mouseY >= y && mouseY <= y + entry.getKey().getHeight()) {
				selectedRenderer = entry.getKey();
				return;
			}
		}
	}

	@Override
	protected void mouseClickMove(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
		if (selectedRenderer != null) {
			ScreenPosition pos = renderers.get(selectedRenderer);
			// Moves by the change since the last event: from (100, 100), a press at x 102 then a
			// move to 130 gives x 128.
			pos.setAbsolute(pos.getAbsoluteX() + mouseX - prevX, pos.getAbsoluteY() + mouseY - prevY);
		}
		prevX = mouseX;
		prevY = mouseY;
	}

	@Override
	protected void mouseReleased(int mouseX, int mouseY, int state) {
		selectedRenderer = null;
	}

	@Override
	public void onGuiClosed() {
		// Every position is saved, whether it was moved or not.
		for (Map.Entry<IRenderer, ScreenPosition> entry : renderers.entrySet()) {
			entry.getKey().save(entry.getValue());
		}
	}
}
