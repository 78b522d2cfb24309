/*
 * Holds one shared instance of each of the eleven HUD mods in static fields, all created when the
 * class is first used. register passes all eleven to a HudManager in a fixed order, and the
 * getters return those same objects. Code that reaches a mod through a getter therefore works on
 * the very instance that was passed to register, not on a copy or a fresh one.
 */
package infinity.mods;

import infinity.gui.hud.HudManager;
import infinity.mods.impl.ArmorStatus;
import infinity.mods.impl.Clock;
import infinity.mods.impl.Coordinate;
import infinity.mods.impl.CpsMod;
import infinity.mods.impl.FpsMod;
import infinity.mods.impl.FreeLook;
import infinity.mods.impl.Keystrokes;
import infinity.mods.impl.PotionShow;
import infinity.mods.impl.TestMod;
import infinity.mods.impl.ToggleSprint;
import infinity.mods.impl.Zoom;

public class ModInstance {
    private static TestMod testMod = new TestMod();
    private static FpsMod fpsMod = new FpsMod();
    private static CpsMod cpsMod = new CpsMod();
    private static Clock clock = new Clock();
    private static Coordinate coordinate = new Coordinate();
    private static ArmorStatus armorStatus = new ArmorStatus();
    private static Keystrokes keystrokes = new Keystrokes();
    private static ToggleSprint toggleSprint = new ToggleSprint();
    private static PotionShow potionShow = new PotionShow();
    private static FreeLook freeLook = new FreeLook();
    private static Zoom zoom = new Zoom();

    /**
     * Order matches the field order. A second call passes every mod again, because nothing here
     * tracks whether registration has already happened.
     */
    public static void register(HudManager api) {
        api.register(testMod);
        api.register(fpsMod);
        api.register(cpsMod);
        api.register(clock);
        api.register(coordinate);
        api.register(armorStatus);
        api.register(keystrokes);
        api.register(toggleSprint);
        api.register(potionShow);
        api.register(freeLook);
        api.register(zoom);
    }

    /**
     * Every getter returns its static instance and never builds a new one.
     */
    public static TestMod getTestMod() {
        return testMod;
    }

    public static FpsMod getFpsMod() {
        return fpsMod;
    }

    public static CpsMod getCpsMod() {
        return cpsMod;
    }

    public static Clock getClock() {
        return clock;
    }

    public static Coordinate getCoordinate() {
        return coordinate;
    }

    public static ArmorStatus getArmorStatus() {
        return armorStatus;
    }

    public static Keystrokes getKeystrokes() {
        return keystrokes;
    }

    public static ToggleSprint getToggleSprint() {
        return toggleSprint;
    }

    public static PotionShow getPotionShow() {
        return potionShow;
    }

    public static FreeLook getFreeLook() {
        return freeLook;
    }

    public static Zoom getZoom() {
        return zoom;
    }
}
