/*
 * Keeps a status label and a toggled sprint flag from frame to frame. Each render first lets
 * setSprint flip the flag on a sprint key press and apply it to the player, and then recomputes
 * the label in getText and draws it. getWidth measures whatever label the last render or
 * renderDummy stored, so the size follows the most recent draw.
 */
package infinity.mods.impl;

import infinity.gui.hud.ScreenPosition;
import infinity.mods.ModDraggable;

import java.awt.Color;

/**
 * Shows a movement status label and, when sprintMode is on, sets the player's sprinting to the
 * toggled state.
 */
public class ToggleSprint extends ModDraggable {
    private enum sprint {on, off}
    private sprint sprintMode = sprint.on;

    private String text;
    private boolean toggleSprint = false;
    @Override
    public int getWidth() {
        return fr.getStringWidth(text);
    }

    @Override
    public int getHeight() {
        return fr.FONT_HEIGHT;
    }

    @Override
    public void render(ScreenPosition pos) {
        setSprint();
        fr.drawStringWithShadow(getText(), pos.getAbsoluteX() + 1, pos.getAbsoluteY() + 1, new Color(255, 255, 255, 255).getRGB());
    }

    @Override
    public void renderDummy(ScreenPosition pos) {
        // Stores the preview label in text so that getWidth measures it while editing.
        text = "[Toggle Sprint(Dummy)]";
        fr.drawString(text, pos.getAbsoluteX() + 1, pos.getAbsoluteY() + 1, new Color(255, 255, 255, 255).getRGB());
    }

    private String getText() {
        // Branches are tried in order and the first match wins: holding forward and sprint while
        // neither sneaking nor flying beats every other label, and sneaking beats riding and
        // flying.
        if(mc.gameSettings.keyBindForward.isKeyDown() && mc.gameSettings.keyBindSprint.isKeyDown() && !mc.gameSettings.keyBindSneak.isKeyDown() && !mc.thePlayer.capabilities.isFlying) {
            text = "[Sprinting (Holding)]";
        }
        else if (mc.gameSettings.keyBindForward.isKeyDown() && !mc.gameSettings.keyBindSprint.isKeyDown() && !mc.gameSettings.keyBindSneak.isKeyDown() && mc.thePlayer.isSprinting() && !mc.thePlayer.capabilities.isFlying
                && sprintMode == sprint.off) {
            text = "[Sprinting (Vanilla)]";
        }
        else if (mc.gameSettings.keyBindForward.isKeyDown() && !mc.gameSettings.keyBindSneak.isKeyDown() && !mc.thePlayer.capabilities.isFlying && toggleSprint && sprintMode == sprint.on) {
            text = "[Sprinting (Toggled)]";
        }
        else if (mc.gameSettings.keyBindSneak.isKeyDown()) {
            text = "[Sneaking (Holding)]";
        }
        else if (mc.thePlayer.isRiding()) {
            text = "[Riding]";
        }
        else if (mc.thePlayer.capabilities.isFlying) {
            text = "[Flying]";
        }
        else {
            text = null;
        }

        return text;
    }
    private void setSprint() {
        if(sprintMode == sprint.on) {
            // isPressed takes one queued press per call, so each tap of the sprint key flips the
            // flag once.
            if (mc.gameSettings.keyBindSprint.isPressed()) {
                toggleSprint = !toggleSprint;
            }
            // render calls this before getText, so it tests the label from the previous frame; the
            // identity check matches because getText assigns that same string literal, and Java
            // interns literals.
            if (text != "[Sprinting (Holding)]") {
                mc.thePlayer.setSprinting(toggleSprint);
            }
        }
    }
}
