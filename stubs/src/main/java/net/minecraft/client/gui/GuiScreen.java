/*
 * When sized, this sets no fontRendererObj or itemRender and keeps no button list, unlike the
 * game's screen; drawScreen draws nothing.
 */
package net.minecraft.client.gui;

import java.io.IOException;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * Stand-in of the game's GuiScreen: sized when shown, fed from the mouse and keyboard queues each
 * tick; Escape closes it.
 */
public class GuiScreen extends Gui {

	public Minecraft mc;
	public int width;
	public int height;
	private int eventButton = -1;
	private long lastMouseEvent;

	public void setWorldAndResolution(Minecraft mc, int width, int height) {
		this.mc = mc;
		this.width = width;
		this.height = height;
		initGui();
	}

	public void initGui() {
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
	}

	public void handleInput() throws IOException {
		while (Mouse.next()) {
			handleMouseInput();
		}
		while (Keyboard.next()) {
			if (Keyboard.getEventKeyState()) {
				keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
			}
		}
	}

	/**
	 * A press goes to mouseClicked, a release to mouseReleased, and a move while a button is held
	 * to mouseClickMove, each in scaled GUI pixels.
	 */
	public void handleMouseInput() throws IOException {
		int x = Mouse.getEventX() * width / mc.displayWidth;
		int y = height - Mouse.getEventY() * height / mc.displayHeight - 1;
		int button = Mouse.getEventButton();
		if (Mouse.getEventButtonState()) {
			eventButton = button;
			lastMouseEvent = System.currentTimeMillis();
			mouseClicked(x, y, button);
		} else if (button != -1) {
			eventButton = -1;
			mouseReleased(x, y, button);
		} else if (eventButton != -1) {
			mouseClickMove(x, y, eventButton, System.currentTimeMillis() - lastMouseEvent);
		}
	}

	protected void keyTyped(char typedChar, int keyCode) throws IOException {
		if (keyCode == Keyboard.KEY_ESCAPE) {
			mc.displayGuiScreen(null);
		}
	}

	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
	}

	protected void mouseReleased(int mouseX, int mouseY, int state) {
	}

	protected void mouseClickMove(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
	}

	public void onGuiClosed() {
	}
}
