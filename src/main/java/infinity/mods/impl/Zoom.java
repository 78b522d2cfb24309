package infinity.mods.impl;

import infinity.gui.hud.ScreenPosition;
import infinity.mods.ModDraggable;

import org.lwjgl.input.Mouse;

/**
 * Zoom step of 10 per wheel notch, limited to the range 10 to 150, written into fovSetting.
 */
public class Zoom extends ModDraggable {
	
	/**
	 * Captured when the key goes down. Releasing the key restores this value, not the last zoom
	 * level.
	 */
	private float finalFov = gs.fovSetting;
	private boolean zooming = false;
	private float defaultFov = -1.0F;
	private float currentFov;
	private long lastWheelTime = 0;
	private static final long wheelDelay = 100;
	private int currentSlot;

	/**
	 * Initializes the zoom module
	 */
	public Zoom() {
		super();
	}

	@Override
	public int getWidth()
	{
		return fr.getStringWidth(currentFov + "");
	}

	@Override
	public int getHeight()
	{
		return fr.FONT_HEIGHT;
	}

	@Override
	public void render(final ScreenPosition pos)
	{
		if (mc.thePlayer == null) {
			return;
		}

		// -1 means not yet set up. The first render with a player loaded sets the start values.
		if (defaultFov == -1.0F) {
			defaultFov = finalFov;
			currentFov = defaultFov;
		}
		
		if (gs.ofKeyBindZoom.isKeyDown()) { 
			if (!zooming) {
				zooming = true;
				finalFov = gs.fovSetting;
				currentSlot = mc.thePlayer.inventory.currentItem;
			}
			// Holds the hotbar slot at the one captured when the key went down while zooming.
			mc.thePlayer.inventory.currentItem = currentSlot;
			long currentTime = System.currentTimeMillis();
			if ((currentTime - lastWheelTime) >= wheelDelay) {
				int dWheel = Mouse.getDWheel();
				if (dWheel > 0) {
					// Each wheel-up lowers the value by 10 and stops at 10, e.g. 30 -> 20 -> 10 ->
					// 10.
					currentFov = Math.max(currentFov - 10.0F, 10.0F);
					gs.fovSetting = currentFov;
					lastWheelTime = currentTime;
				} else if (dWheel < 0) {
					currentFov = Math.min(currentFov + 10.0F, 150.0F);
					gs.fovSetting = currentFov;
					lastWheelTime = currentTime;
				}
			}
		}  else if (!gs.ofKeyBindZoom.isKeyDown() && zooming) {
			zooming = false;
			gs.fovSetting = finalFov;
		}
		
	}

}
