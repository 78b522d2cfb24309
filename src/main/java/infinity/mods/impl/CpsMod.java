/*
 * Counts mouse button presses over a rolling one-second window and draws the left and right
 * counts. render samples both buttons each frame and records a timestamp on each change from up to
 * down. render, getWidth and renderDummy then call getLCps and getRCps, which first drop stale
 * timestamps and then return the list sizes. The two lists and the last seen button states carry
 * over from frame to frame.
 */
package infinity.mods.impl;

import infinity.gui.hud.ScreenPosition;
import infinity.mods.ModDraggable;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.lwjgl.input.Mouse;

/**
 * Counts left and right mouse presses made in the last second, shown as "L | R CPS".
 */
public class CpsMod extends ModDraggable {
    /**
     * Press times in milliseconds, oldest first, since entries are only ever appended.
     */
    private List<Long> Lclicks = new ArrayList<>();
    private List<Long> Rclicks = new ArrayList<>();
    /**
     * Button state seen on the previous render, used to detect changes.
     */
    private boolean isLclick;
    private boolean isRclick;
    private long lastLclick;
    private long lastRclick;
    @Override
    public int getWidth() {
        return fr.getStringWidth(getLCps() + " | " + getRCps() + " CPS");
    }

    @Override
    public int getHeight() {
        return fr.FONT_HEIGHT;
    }

    @Override
    public void render(ScreenPosition pos) {
        boolean Lpressed = Mouse.isButtonDown(0);
        // Only a change of state records anything: holding the button over many frames adds one
        // entry, and a release just updates the stored state.
        if(Lpressed != isLclick) {
            lastLclick = System.currentTimeMillis();
            isLclick = Lpressed;
            if(Lpressed) {
                Lclicks.add(lastLclick);
            }
        }

        boolean Rpressed = Mouse.isButtonDown(1);
        if(Rpressed != isRclick) {
            lastRclick = System.currentTimeMillis();
            isRclick = Rpressed;
            if(Rpressed) {
                Rclicks.add(lastRclick);
            }
        }

        String cps = getLCps() + " | " + getRCps() + " CPS";
        fr.drawStringWithShadow(cps, pos.getAbsoluteX() + 1, pos.getAbsoluteY() + 1, new Color(255, 255, 255, 255).getRGB());
    }

    /**
     * The editor preview reads the counts without sampling the mouse, so presses already recorded
     * just age out of the window.
     */
    @Override
    public void renderDummy(ScreenPosition pos) {
        String cps = getLCps() + " | " + getRCps() + " CPS";
        fr.drawString(cps, pos.getAbsoluteX() + 1, pos.getAbsoluteY() + 1, new Color(255, 255, 255, 255).getRGB());
    }

    private int getLCps() {
        long time = System.currentTimeMillis();
        Lclicks.removeIf(new Predicate<Long>() {
            @Override
            public boolean test(Long aLong) {
                // A click stays counted while it is at most 1000 ms old. A click at t=1000 is
                // dropped once the time passes 2000. Every call prunes the list, so it never
                // outgrows one window.
                if(aLong + 1000.0 < time) {
                    return true;
                }
                return false;
            }
        });
        return Lclicks.size();
    }

    /**
     * Same one-second window as getLCps, applied to right presses: a press at 5000 ms stays
     * counted until the clock passes 6000.
     */
    private int getRCps() {
        long time = System.currentTimeMillis();
        Rclicks.removeIf(new Predicate<Long>() {
            @Override
            public boolean test(Long aLong) {
                if(aLong + 1000.0 < time) {
                    return true;
                }
                return false;
            }
        });
        return Rclicks.size();
    }
}
