/*
 * Draws the fixed word test one pixel in from the mod's corner, the same way in game and in the
 * editor preview; the size is that word's width and one font height.
 */
package infinity.mods.impl;

import infinity.gui.hud.ScreenPosition;
import infinity.mods.ModDraggable;

import java.awt.Color;

public class TestMod extends ModDraggable {
    @Override
    public int getWidth() {
        return fr.getStringWidth("test");
    }

    @Override
    public int getHeight() {
        return fr.FONT_HEIGHT;
    }

    @Override
    public void render(ScreenPosition pos) {
        fr.drawString("test", pos.getAbsoluteX() + 1, pos.getAbsoluteY() + 1, new Color(255, 255, 255, 255).getRGB());
    }

    @Override
    public void renderDummy(ScreenPosition pos) {
        fr.drawString("test", pos.getAbsoluteX() + 1, pos.getAbsoluteY() + 1, new Color(255, 255, 255, 255).getRGB());
    }
}
