/*
 * Draws an on-screen pad of movement and mouse keys, each of which lights up while its bound key
 * is held. Key pairs a label and a game key binding with a rectangle measured from the mod's
 * origin. Mode chooses which keys appear and works out the pad's size from them. render draws
 * every key of the current mode at the position it is given. The bindings come from the game
 * settings, which are read once when the class loads.
 */
package infinity.mods.impl;

import infinity.gui.hud.ScreenPosition;
import infinity.mods.ModDraggable;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.opengl.GL11;

public class Keystrokes extends ModDraggable {
    private static final GameSettings keyBinds = Minecraft.getMinecraft().gameSettings;

    private static class Key {
        /**
         * Pixel layout from the mod origin: 18-pixel keys on a 20-pixel pitch (1, 21, 41) leave
         * 2-pixel gaps, and the two mouse keys are 28 wide at x 1 and 31, filling the same
         * 58-pixel span.
         */
        private final static Key W = new Key("W", keyBinds.keyBindForward, 21, 1, 18, 18);
        private final static Key A = new Key("A", keyBinds.keyBindLeft, 1, 21, 18, 18);
        private final static Key S = new Key("S", keyBinds.keyBindBack, 21, 21, 18, 18);
        private final static Key D = new Key("D", keyBinds.keyBindRight, 41, 21, 18, 18);
        private final static Key LMB = new Key("LMB", keyBinds.keyBindAttack, 1, 41, 28, 18);
        private final static Key RMB = new Key("RMB", keyBinds.keyBindUseItem, 31, 41, 28, 18);
        private final String name;
        private final KeyBinding keyBind;
        private final int x;
        private final int y;
        private final int w;
        private final int h;

        public Key(String name, KeyBinding keyBind, int x, int y, int w, int h) {
            this.name = name;
            this.keyBind = keyBind;
            this.x = x;
            this.y = y;
            this.w = w;
            this.h = h;
        }

        public boolean isDown() {
            return keyBind.isKeyDown();
        }

        public String getName() {
            return name;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getW() {
            return w;
        }

        public int getH() {
            return h;
        }
    }

    private enum Mode {
        WASD(new Key[]{Key.W, Key.A, Key.S, Key.D}),
        WASD_M(new Key[]{Key.W, Key.A, Key.S, Key.D, Key.LMB, Key.RMB}),
        /**
         * The sprint bar spans all three columns and sits on the row below the last one present: y
         * 41 without mouse keys, y 61 below them.
         */
        WASD_S(new Key[]{Key.W, Key.A, Key.S, Key.D, new Key("Sprint", keyBinds.keyBindSprint, 1, 41, 58, 18)}),
        WASD_S_M(new Key[]{Key.W, Key.A, Key.S, Key.D, Key.LMB, Key.RMB, new Key("Sprint", keyBinds.keyBindSprint, 1, 61, 58, 18)});

        private final Key[] keys;
        private int w, h;

        /**
         * Size is the farthest right and bottom edge over all the keys, with w and h starting at
         * 0: WASD gives 59 by 39, WASD_M and WASD_S 59 by 59, WASD_S_M 59 by 79.
         */
        Mode(Key... keysIn) {
            this.keys = keysIn;
            for (Key key : keys) {
                w = Math.max(w, key.getX() + key.getW());
                h = Math.max(h, key.getY() + key.getH());
            }
        }

        public int getW() {
            return w;
        }

        public int getH() {
            return h;
        }

        public Key[] getKeys() {
            return keys;
        }
    }

    /**
     * Defaults to the pad with mouse keys, 59 by 59.
     */
    private Mode mode = Mode.WASD_M;

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    @Override
    public int getWidth() {
        return mode.getW();
    }

    @Override
    public int getHeight() {
        return mode.getH();
    }

    @Override
    public void render(ScreenPosition pos) {
        GL11.glPushMatrix();
        for (Key key : mode.getKeys()) {
            int textWidth = fr.getStringWidth(key.getName());
            // A pressed key gets a translucent white fill and a black label, and a released one a
            // translucent black fill and a white label, both at alpha 100 of 255.
            Gui.drawRect(pos.getAbsoluteX() + key.getX(), pos.getAbsoluteY() + key.getY(), pos.getAbsoluteX() + key.getX() + key.getW(),
                    pos.getAbsoluteY() + key.getY() + key.getH(), key.isDown() ? new Color(255, 255, 255, 100).getRGB() : new Color(0, 0, 0, 100).getRGB());
            // Centring uses integer halves: a label 12 pixels wide in an 18-pixel key starts 9-6=3
            // pixels in, and the fixed -4 puts the top of the text 4 pixels above the key's
            // vertical middle.
            fr.drawString(key.getName(), pos.getAbsoluteX() + key.getX() + key.getW() / 2 - textWidth / 2,
                    pos.getAbsoluteY() + key.getY() + key.getH() / 2 - 4, key.isDown() ? Color.BLACK.getRGB() : Color.WHITE.getRGB());
        }
        GL11.glPopMatrix();
    }
}
