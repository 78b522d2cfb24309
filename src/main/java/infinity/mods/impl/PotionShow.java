/*
 * Draws the player's active potion effects in the collection's own string form, as one line at the
 * mod position.
 */
package infinity.mods.impl;

import infinity.gui.hud.ScreenPosition;
import infinity.mods.ModDraggable;

import java.awt.Color;

/**
 * In the editor it shows only a "Potions" label. In game it draws the player's active effects.
 */
public class PotionShow extends ModDraggable {
    private int pCount;

    @Override
    public int getWidth() {
        // Measures the same string that render draws. It reads mc.thePlayer, so a player must
        // exist whenever the size is asked.
        return fr.getStringWidth(mc.thePlayer.getActivePotionEffects().toString());
    }

    @Override
    public int getHeight() {
        return fr.FONT_HEIGHT;
    }

    @Override
    public void render(ScreenPosition pos) {
        fr.drawStringWithShadow(mc.thePlayer.getActivePotionEffects().toString(), pos.getAbsoluteX() + 1, pos.getAbsoluteY() + 1, new Color(255, 255, 255, 255).getRGB());
    }

    @Override
    public void renderDummy(ScreenPosition pos) {
        fr.drawString("Potions", pos.getAbsoluteX() + 1, pos.getAbsoluteY() + 1, new Color(255, 255, 255, 255).getRGB());
    }
}
