/*
 * Draws the player's block coordinates on one line, rebuilding the text from the player's position
 * on each size query and each draw.
 */
package infinity.mods.impl;

import infinity.gui.hud.ScreenPosition;
import infinity.mods.ModDraggable;

import java.awt.Color;

public class Coordinate extends ModDraggable {
    private String coordinate;
    private double x;
    private double y;
    private double z;

    @Override
    public int getWidth() {
        // The text is refreshed before it is measured, so the width always matches the current
        // numbers.
        getCoordinate();
        return fr.getStringWidth(coordinate);
    }

    @Override
    public int getHeight() {
        return fr.FONT_HEIGHT;
    }

    @Override
    public void render(ScreenPosition pos) {
        getCoordinate();
        fr.drawStringWithShadow(coordinate, pos.getAbsoluteX() + 1, pos.getAbsoluteY() + 1, new Color(255, 255, 255, 255).getRGB());
    }

    @Override
    public void renderDummy(ScreenPosition pos) {
        getCoordinate();
        fr.drawStringWithShadow(coordinate, pos.getAbsoluteX() + 1, pos.getAbsoluteY() + 1, new Color(255, 255, 255, 255).getRGB());
    }

    /**
     * Reads mc.thePlayer directly, so a player must exist whenever the size is asked or the mod is
     * drawn.
     */
    private String getCoordinate() {
        this.x = mc.thePlayer.posX;
        this.y = mc.thePlayer.posY;
        this.z = mc.thePlayer.posZ;
        // Math.floor before the cast rounds toward negative infinity: posX -0.5 gives -1, where a
        // plain cast would give 0.
        int x = (int) Math.floor(this.x);
        int y = (int) Math.floor(this.y);
        int z = (int) Math.floor(this.z);

        // The result looks like X: 10 Y: 64 Z: -3.
        coordinate = new StringBuilder("X: ").append(x).append(" ").append("Y: ").append(y).append(" ").append("Z: ").append(z).toString();
        return coordinate;
    }
}
