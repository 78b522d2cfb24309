/*
 * Draws the current local time as hours and minutes, reading the system clock afresh whenever the
 * size or the text is needed.
 */
package infinity.mods.impl;

import infinity.gui.hud.ScreenPosition;
import infinity.mods.ModDraggable;

import java.awt.Color;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public class Clock extends ModDraggable {
    private String time;
    /**
     * 24-hour pattern: 2:05 pm renders as 14:05, always five characters.
     */
    private DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
    @Override
    public int getWidth() {
        return fr.getStringWidth(getTime());
    }

    @Override
    public int getHeight() {
        return fr.FONT_HEIGHT;
    }

    @Override
    public void render(ScreenPosition pos) {
        // Called for its side effect of refreshing the time field that the next line draws.
        getTime();
        fr.drawStringWithShadow(time, pos.getAbsoluteX() + 1, pos.getAbsoluteY() + 1, new Color(255, 255, 255, 255).getRGB());
    }

    @Override
    public void renderDummy(ScreenPosition pos) {
        getTime();
        fr.drawStringWithShadow(time, pos.getAbsoluteX() + 1, pos.getAbsoluteY() + 1, new Color(255, 255, 255, 255).getRGB());
    }

    /**
     * Formats the current time, stores it in time and returns it, so getWidth and render each get
     * a fresh reading.
     */
    private String getTime() {
        time = formatter.format(LocalTime.now());
        return time;
    }
}
