/*
 * Runs the shared windowless game and checks start-up, the splash bar, HUD drawing, the config
 * key, dragging a mod and the Mods menu. Screen places are GUI pixels, two window pixels each in
 * the 1920 by 1080 frame, and each test ends with no screen open.
 */
package infinity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import infinity.cosmetics.CosmeticsModelBase;
import infinity.gui.SplashProgress;
import infinity.gui.hud.HudConfigScreen;
import infinity.gui.hud.ScreenPosition;
import infinity.gui.hud.modGui.ModSettings;
import infinity.mods.ModInstance;
import infinity.mods.impl.TestMod;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderPlayer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

public class ClientTest {

	private static final Minecraft mc = Game.mc;

	@AfterEach
	void closeScreen() {
		// Closes any screen so that the next test starts in the game.
		mc.displayGuiScreen(null);
	}

	@Test
	void startUpRegistersTheElevenMods() {
		assertEquals(11, Client.getInstance().hudManager.getRegisteredRenderers().size());
		// FileManager.init has made the Infinity folder inside the data folder.
		assertTrue(new File(mc.mcDataDir, "Infinity").isDirectory());
	}

	@Test
	void splashBarGrowsWithTheStep() {
		// A step of 2 should fill two eighths of the 1920-pixel width, 480 pixels, give or take 2.
		assertEquals(1920 / 8 * 2, yellowInBar(2), 2);
		assertEquals(1920 / 8 * 6, yellowInBar(6), 2);
	}

	private static int yellowInBar(int step) {
		SplashProgress.setProgess(step, "Step");
		int yellow = 0;
		for (int x = 0; x < mc.displayWidth; x++) {
			// Row 1070 lies in the bar, near the bottom of the 1080-row frame.
			int rgb = mc.frame.getRGB(x, 1070);
			// Counts the pixels whose red and green are above 200 and whose blue is below 50.
			yellow += (rgb >> 16 & 0xFF) > 200 && (rgb >> 8 & 0xFF) > 200 && (rgb & 0xFF) < 50 ? 1 : 0;
		}
		return yellow;
	}

	@Test
	void hudDrawsAModAtItsPlace() {
		ModInstance.getTestMod().save(new ScreenPosition(300, 200));
		// Place (300, 200) is window (600, 400), the corner of the 40 by 20 box that hasWhite
		// checks.
		mc.runFrame();
		assertTrue(hasWhite());
		// Moved 50 GUI pixels down, the text lands 100 window pixels below the box.
		ModInstance.getTestMod().save(new ScreenPosition(300, 250));
		mc.runFrame();
		assertFalse(hasWhite());
	}

	private static boolean hasWhite() {
		for (int rgb : mc.frame.getRGB(600, 400, 40, 20, null, 0, 40)) {
			if (rgb == 0xFFFFFFFF) {
				return true;
			}
		}
		return false;
	}

	@Test
	void configKeyOpensTheHudConfigScreenOnTheNextTick() {
		// Each Game.key runs a tick, so the screen is open once the key has been handled.
		Game.key(Keyboard.KEY_RSHIFT, true);
		Game.key(Keyboard.KEY_RSHIFT, false);
		assertInstanceOf(HudConfigScreen.class, mc.currentScreen);
		Game.key(Keyboard.KEY_ESCAPE, true);
		Game.key(Keyboard.KEY_ESCAPE, false);
		assertNull(mc.currentScreen);
	}

	@Test
	void draggedModKeepsItsPlaceInItsFile() {
		ModInstance.getTestMod().save(new ScreenPosition(100, 100));
		Client.getInstance().hudManager.openConfigScreen();
		// The press at (102, 102) falls inside the frame at (100, 100).
		Game.mouse(0, true, 102, 102, 0);
		Game.mouse(-1, false, 130, 120, 0);
		// Moves of (28, 18) and then (22, 12) take the place to (150, 130).
		Game.mouse(-1, false, 152, 132, 0);
		Game.mouse(0, false, 152, 132, 0);
		// Escape closes the screen, which saves the place; a new TestMod then reads it back from
		// the file.
		Game.key(Keyboard.KEY_ESCAPE, true);
		Game.key(Keyboard.KEY_ESCAPE, false);
		ScreenPosition pos = new TestMod().load();
		assertEquals(150, pos.getAbsoluteX());
		assertEquals(130, pos.getAbsoluteY());
	}

	@Test
	void arrowOpensTheModsMenuItsThumbFollowsADragAndItsCrossClosesIt() {
		Client.getInstance().hudManager.openConfigScreen();
		Game.mouse(0, true, 948, 12, 0);
		mc.runFrame();
		assertInstanceOf(ModSettings.class, mc.currentScreen);
		Game.mouse(0, false, 948, 12, 0);
		// The track runs from 90 to 450 at x 790 to 800; the thumb is dragged to its middle.
		Game.mouse(0, true, 795, 100, 0);
		Game.mouse(-1, false, 795, 270, 0);
		Game.mouse(0, false, 795, 270, 0);
		mc.runFrame();
		// Window (1590, 540) is the thumb's new middle at GUI (795, 270); it should differ from
		// the pixel 30 GUI pixels above it.
		assertNotEquals(mc.frame.getRGB(1590, 540), mc.frame.getRGB(1590, 480));
		Game.mouse(0, true, 790, 80, 0);
		mc.runFrame();
		Game.mouse(0, false, 790, 80, 0);
		assertNull(mc.currentScreen);
	}

	@Test
	void featuredServersAndCosmeticsKeepWhatTheyAreMadeWith() {
		ServerDataFeatured server = new ServerDataFeatured("Featured", "localhost");
		assertFalse(server.isOnLAN());
		mc.getTextureManager().bindTexture(ServerDataFeatured.STAR_ICON);
		mc.getTextureManager().bindTexture(ServerDataFeatured.CHECK_ICON);
		RenderPlayer renderer = new RenderPlayer();
		// An anonymous subclass reads playerModel into its own field so the test can compare it.
		var cosmetic = new CosmeticsModelBase(renderer) {
			Object model = playerModel;
		};
		assertSame(renderer.getMainModel(), cosmetic.model);
	}
}
