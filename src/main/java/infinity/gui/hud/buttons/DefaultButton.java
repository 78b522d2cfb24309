/*
 * A fixed 20×20 button whose id picks its label and target. Id 0 shows "x" and passes null to
 * displayGuiScreen, id 1 shows ">" and opens the shared HUD config screen, and id 2 shows ">" and
 * opens a new ModSettings. Each call draws first, then sets label, target and hover colour, so a
 * frame shows what the previous call chose.
 */
package infinity.gui.hud.buttons;

import infinity.Client;
import infinity.gui.hud.HudConfigScreen;
import infinity.gui.hud.modGui.ModSettings;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;

import org.lwjgl.input.Mouse;

public class DefaultButton extends GuiScreen{

	private static final Minecraft mc = Minecraft.getMinecraft();
	private static final FontRenderer fr = mc.fontRendererObj;
	private static final ScaledResolution sr = new ScaledResolution(mc);

	private static final HudConfigScreen hcs = new HudConfigScreen(Client.getInstance().hudManager);
	
	private int id;
	private int x, y;
	private int textX, textY;
	private String text;
	private GuiScreen screen;
	private int color;

	public DefaultButton(int id, int x, int y) {
		this.id = id;
		this.x = x;
		this.y = y;
	}

	public void drawDefaultButton() {
		int mouseX = Mouse.getX() * sr.getScaledWidth() / mc.displayWidth;
		int mouseY = sr.getScaledHeight() - Mouse.getY() * sr.getScaledWidth() / mc.displayWidth;

		Gui.drawRect(this.x, this.y, this.x + 20, this.y + 20, new Color(0, 0, 0, 30).getRGB());
		this.hcs.drawHollowRect(this.x, this.y, 20, 20, this.color);
		fr.drawString(text, this.getNameX(), this.getNameY(), color);
		
		// Ids other than 0, 1 and 2 leave text and screen unset.
		if(id == 0) {
			this.screen = null;
			this.text = "x";
		} else if(id == 1) {
			this.screen = this.hcs;
			this.text = ">";
		} else if(id == 2) {
			// A fresh ModSettings is built on every draw for id 2.
			this.screen = new ModSettings();
			this.text = ">";
		}
		
		if (mouseX >= x && mouseX <= x + 20 && mouseY >= y && mouseY <= y + 20) {
			// Red on hover; the border and label pick it up on the next frame.
			color = new Color(225, 0, 0, 255).getRGB();

			// Opens the target on every frame the left button is held over the button.
			if (Mouse.isButtonDown(0)) {
				mc.displayGuiScreen(this.screen);
			}
		} else {
			color = new Color(255, 255, 255, 255).getRGB();
		}
	}
	
	private int getNameX() {
		int textWidth = fr.getStringWidth(this.text);
		// Example: text width 6 gives x + (20 - 6) / 2 = x + 7.
		this.textX = this.x + (20 - textWidth) / 2;
		return this.textX;
	}

	private int getNameY() {
		int textHeight = fr.FONT_HEIGHT;
		this.textY = this.y + (20 - textHeight) / 2;
		return this.textY;
	}
}
