/*
 * Holds the HUD renderers in registration order and draws the enabled ones at their loaded
 * positions on each RenderEvent. The single instance is made on the first getInstance and
 * registered with EventManager there, which is what makes onRender run.
 */
package infinity.gui.hud;

import infinity.event.EventManager;
import infinity.event.EventTarget;
import infinity.event.impl.RenderEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;

/**
 * Draws the registered renderers on every RenderEvent, but not while the HUD config screen is
 * open, as it draws their previews itself.
 */
public class HudManager {

	private static HudManager instance = null;

	public static HudManager getInstance() {
		if (instance != null) {
			return instance;
		}
		instance = new HudManager();
		EventManager.register(instance);
		return instance;
	}

	private final Set<IRenderer> registeredRenderers = new LinkedHashSet<>();
	private final Minecraft mc = Minecraft.getMinecraft();

	public void register(IRenderer... renderers) {
		for (IRenderer renderer : renderers) {
			// The set drops a renderer added twice and keeps first-added order, which is also the
			// drawing order.
			registeredRenderers.add(renderer);
		}
	}

	public Collection<IRenderer> getRegisteredRenderers() {
		// A copy, so callers can't change the set.
		return new ArrayList<>(registeredRenderers);
	}

	public void openConfigScreen() {
		mc.displayGuiScreen(new HudConfigScreen(this));
	}

	@EventTarget
	public void onRender(RenderEvent e) {
		if (mc.currentScreen instanceof HudConfigScreen) {
			return;
		}
		for (IRenderer renderer : registeredRenderers) {
			if (renderer.isEnabled()) {
				// The position is loaded again every frame, so a saved place shows on the next
				// frame.
				renderer.render(renderer.load());
			}
		}
	}
}
