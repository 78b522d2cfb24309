/*
 * Builds its lines fresh on every width, height and render call from the four armour slots, so the
 * frame's size follows the armour worn.
 */
package infinity.mods.impl;

import infinity.gui.hud.ScreenPosition;
import infinity.mods.ModDraggable;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Shows each armour piece the player wears, helmet first, with its durability left, e.g. "Iron
 * Helmet 120/165". An empty slot takes no line.
 */
public class ArmorStatus extends ModDraggable {
    private static final String DUMMY = "[Armor Status]";

    @Override
    public int getWidth() {
        // Starting from the dummy's width keeps the frame at least as wide as the preview.
        int width = fr.getStringWidth(DUMMY);
        for (String line : getLines()) {
            width = Math.max(width, fr.getStringWidth(line));
        }
        return width;
    }

    @Override
    public int getHeight() {
        // At least one line high, so the frame stays visible with no armour on.
        return Math.max(1, getLines().size()) * fr.FONT_HEIGHT;
    }

    @Override
    public void render(ScreenPosition pos) {
        List<String> lines = getLines();
        for (int i = 0; i < lines.size(); i++) {
            // Lines are FONT_HEIGHT apart and inset one pixel, drawn in opaque white.
            fr.drawStringWithShadow(lines.get(i), pos.getAbsoluteX() + 1, pos.getAbsoluteY() + 1 + i * fr.FONT_HEIGHT, new Color(255, 255, 255, 255).getRGB());
        }
    }

    @Override
    public void renderDummy(ScreenPosition pos) {
        fr.drawString(DUMMY, pos.getAbsoluteX() + 1, pos.getAbsoluteY() + 1, new Color(255, 255, 255, 255).getRGB());
    }

    private List<String> getLines() {
        List<String> lines = new ArrayList<>();
        // Slot 3 is the helmet and slot 0 the boots.
        for (int slot = 3; slot >= 0; slot--) {
            // Reads the current player, so this needs a player in the world.
            ItemStack stack = mc.thePlayer.inventory.armorItemInSlot(slot);
            if (stack != null) {
                // Durability left is the maximum minus the damage: a maximum of 100 and damage of
                // 40 give 60/100.
                lines.add(stack.getDisplayName() + " " + (stack.getMaxDamage() - stack.getItemDamage()) + "/" + stack.getMaxDamage());
            }
        }
        return lines;
    }
}
