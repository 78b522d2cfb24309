/*
 * Draws the frame rate Minecraft reports for its debug screen followed by FPS, e.g. 60 FPS.
 */
package infinity.mods.impl;

import infinity.gui.hud.ScreenPosition;
import infinity.mods.ModDraggable;

import java.awt.Color;

import net.minecraft.client.Minecraft;

public class FpsMod extends ModDraggable {
    @Override
    public int getWidth() {
        // Measured from the same string that render draws, so the box widens by one digit from 60
        // FPS to 144 FPS.
        return fr.getStringWidth(Minecraft.getDebugFPS() + " FPS");
    }

    @Override
    public int getHeight() {
        return fr.FONT_HEIGHT;
    }

    @Override
    public void render(ScreenPosition pos) {
        fr.drawStringWithShadow(Minecraft.getDebugFPS() + " FPS", pos.getAbsoluteX() + 1, pos.getAbsoluteY() + 1, new Color(255, 255, 255, 255).getRGB());
    }

    /**
     * The preview draws without a shadow; the in-game version uses drawStringWithShadow.
     */
    @Override
    public void renderDummy(ScreenPosition pos) {
        fr.drawString(Minecraft.getDebugFPS() + " FPS", pos.getAbsoluteX() + 1, pos.getAbsoluteY() + 1, new Color(255, 255, 255, 255).getRGB());
    }
}
