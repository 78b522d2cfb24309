/*
 * Checks each HUD mod by drawing it at (50, 60) and comparing the whole frame with plain font text
 * drawn there, or by checking game state after key and mouse input. Keys held by a test are
 * released after it, and flying is switched off.
 */
package infinity.mods;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import infinity.Game;
import infinity.gui.hud.ScreenPosition;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

public class ModsTest {

	private static final Minecraft mc = Game.mc;
	private static final ScreenPosition POS = new ScreenPosition(50, 60);

	@AfterEach
	void letGo() {
		for (int key : new int[] { Keyboard.KEY_W, Keyboard.KEY_LCONTROL, Keyboard.KEY_LSHIFT, Keyboard.KEY_C, Keyboard.KEY_LMENU }) {
			Game.key(key, false);
		}
		mc.thePlayer.capabilities.isFlying = false;
	}

	private static void assertDraws(String text, boolean shadow, Consumer<ScreenPosition> render) {
		// A pixel-for-pixel match of the mod's drawing against the text drawn one pixel in from
		// POS.
		assertArrayEquals(Game.text(text, POS, shadow), Game.draw(() -> render.accept(POS)));
	}

	@Test
	void testFpsClockAndPotionsDrawTheirText() {
		assertDraws("test", false, ModInstance.getTestMod()::render);
		assertDraws(Minecraft.getDebugFPS() + " FPS", true, ModInstance.getFpsMod()::render);
		assertDraws(DateTimeFormatter.ofPattern("HH:mm").format(LocalTime.now()), true, ModInstance.getClock()::render);
		assertDraws(mc.thePlayer.getActivePotionEffects().toString(), true, ModInstance.getPotionShow()::render);
	}

	@Test
	void cpsCountsPressesOfTheLastSecondOnly() throws InterruptedException {
		click();
		// Over a second passes, so only the second click still counts.
		Thread.sleep(1050);
		click();
		assertDraws("1 | 0 CPS", true, ModInstance.getCpsMod()::render);
	}

	private static void click() {
		// Each press and each release is followed by a render, so the mod sees both.
		Game.mouse(0, true, 5, 5, 0);
		ModInstance.getCpsMod().render(POS);
		Game.mouse(0, false, 5, 5, 0);
		ModInstance.getCpsMod().render(POS);
	}

	@Test
	void coordinatesAreFloored() {
		mc.thePlayer.posX = -0.5;
		mc.thePlayer.posY = 64.9;
		mc.thePlayer.posZ = 3.2;
		// Coordinates are floored rather than truncated: -0.5 gives -1, 64.9 gives 64 and 3.2
		// gives 3.
		assertDraws("X: -1 Y: 64 Z: 3", true, ModInstance.getCoordinate()::render);
	}

	@Test
	void armorStatusSkipsEmptySlots() {
		ItemStack[] armor = mc.thePlayer.inventory.armorInventory;
		armor[3] = new ItemStack("Helmet", 100);
		// A maximum of 100 and damage of 40 leave 60.
		armor[3].setItemDamage(40);
		armor[2] = null;
		armor[1] = null;
		armor[0] = new ItemStack("Boots", 50);
		int[] expected = Game.draw(() -> {
			// The lines start one pixel in from POS, at (51, 61), and the next is FONT_HEIGHT 9
			// lower, at 70.
			mc.fontRendererObj.drawStringWithShadow("Helmet 60/100", 51, 61, -1);
			mc.fontRendererObj.drawStringWithShadow("Boots 50/50", 51, 70, -1);
		});
		assertArrayEquals(expected, Game.draw(() -> ModInstance.getArmorStatus().render(POS)));
	}

	@Test
	void keystrokesLightOnlyTheHeldKey() {
		Game.key(Keyboard.KEY_W, true);
		// The frame is row-major in window pixels, so W's box at GUI (71, 61), two pixels in, is
		// window (146, 126).
		int[] frame = Game.draw(() -> ModInstance.getKeystrokes().render(POS));
		// W's box starts at (21, 1) and A's at (1, 21); two window pixels a GUI pixel.
		assertEquals(255, frame[(61 + 2) * 2 * mc.displayWidth + (71 + 2) * 2] >> 16 & 0xFF);
		// A's box, checked at GUI (53, 83), stays unlit with red 0.
		assertEquals(0, frame[(81 + 2) * 2 * mc.displayWidth + (51 + 2) * 2] >> 16 & 0xFF);
	}

	@Test
	void toggleSprintLabelsTheMovement() {
		Game.key(Keyboard.KEY_W, true);
		Game.key(Keyboard.KEY_LCONTROL, true);
		assertDraws("[Sprinting (Holding)]", true, ModInstance.getToggleSprint()::render);
		Game.key(Keyboard.KEY_LSHIFT, true);
		assertDraws("[Sneaking (Holding)]", true, ModInstance.getToggleSprint()::render);
		// Releases W, Ctrl and Shift partway through, before the flying check.
		letGo();
		mc.thePlayer.capabilities.isFlying = true;
		assertDraws("[Flying]", true, ModInstance.getToggleSprint()::render);
		mc.thePlayer.capabilities.isFlying = false;
		// The Ctrl press above toggled sprinting on, so W alone sprints now.
		Game.key(Keyboard.KEY_W, true);
		assertDraws("[Sprinting (Toggled)]", true, ModInstance.getToggleSprint()::render);
		assertTrue(mc.thePlayer.isSprinting());
	}

	@Test
	void freeLookRestoresTheFacingAndView() {
		EntityPlayerSP player = mc.thePlayer;
		player.rotationYaw = 30;
		// Left Alt is the free-look key here.
		Game.key(Keyboard.KEY_LMENU, true);
		ModInstance.getFreeLook().render(POS);
		assertEquals(1, mc.gameSettings.thirdPersonView);
		// The yaw changed while looking is thrown away on release.
		player.rotationYaw = 120;
		Game.key(Keyboard.KEY_LMENU, false);
		ModInstance.getFreeLook().render(POS);
		assertEquals(30, player.rotationYaw);
		assertEquals(0, mc.gameSettings.thirdPersonView);
	}

	@Test
	void zoomStaysWithinTenAndHundredFiftyAndRestores() throws InterruptedException {
		ModInstance.getZoom().render(POS);
		mc.gameSettings.fovSetting = 90;
		mc.thePlayer.inventory.currentItem = 3;
		ModInstance.getZoom().render(POS);
		// Without the zoom key, render leaves the FOV at 90.
		assertEquals(90, mc.gameSettings.fovSetting);
		Game.key(Keyboard.KEY_C, true);
		for (int i = 0; i < 8; i++) {
			// Wheel steps of +120 zoom in until the FOV stops at 10, and the hotbar slot stays at
			// 3 throughout.
			Game.mouse(-1, false, 5, 5, 120);
			ModInstance.getZoom().render(POS);
			Thread.sleep(100);
		}
		assertEquals(10, mc.gameSettings.fovSetting);
		assertEquals(3, mc.thePlayer.inventory.currentItem);
		for (int i = 0; i < 16; i++) {
			// Sixteen steps back out stop the FOV at 150.
			Game.mouse(-1, false, 5, 5, -120);
			ModInstance.getZoom().render(POS);
			Thread.sleep(100);
		}
		assertEquals(150, mc.gameSettings.fovSetting);
		Game.key(Keyboard.KEY_C, false);
		ModInstance.getZoom().render(POS);
		// Releasing the key brings back the FOV from before the zoom.
		assertEquals(90, mc.gameSettings.fovSetting);
		// Reset to 70 for the tests that follow.
		mc.gameSettings.fovSetting = 70;
	}
}
