/*
 * A named list button that opens a given GuiScreen on a left press. drawButton adds the scroll
 * offset to its y and draws only when that top edge falls within the given bounds. The hover
 * colour is set after the border and name are drawn, so it shows on the following frame. getY
 * returns the unscrolled position.
 */
package infinity.gui.hud.buttons;

import infinity.Client;
import infinity.gui.hud.HudConfigScreen;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;

import org.lwjgl.input.Mouse;

public class ModButton extends GuiScreen{
	
	private static final Minecraft mc = Minecraft.getMinecraft();
	private static final FontRenderer fr = mc.fontRendererObj;
	private static final ScaledResolution sr = new ScaledResolution(mc);
	
	private static final HudConfigScreen hcs = new HudConfigScreen(Client.getInstance().hudManager);
	
	private String name;
	private int id;
	private int x, y, w, h;
	private int nameX, nameY;
	private GuiScreen screen;
	private int color;
	
	public ModButton(String name,int id, int x, int y, int w, int h, GuiScreen screen) {
		this.name = name;
		this.id = id;
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		this.screen = screen;
	}
	
	public void drawButton(int yOffSet,int screenTop, int screenBotton) {
		int mouseX = Mouse.getX() * sr.getScaledWidth() / mc.displayWidth;
		int mouseY = sr.getScaledHeight() - Mouse.getY() * sr.getScaledWidth() / mc.displayWidth;
		
		int drawY = y + yOffSet;
		
		// Only the top edge is tested: y 50 and offset -30 give drawY 20, drawn when screenTop ≤
		// 20 ≤ screenBotton, even if the bottom runs past.
		if(drawY >= screenTop && drawY <= screenBotton) {
			Gui.drawRect(this.x, drawY, this.w + this.x, this.h + drawY, new Color(0, 0, 0, 30).getRGB());
			this.hcs.drawHollowRect(this.x, drawY, this.w, this.h, color);
			fr.drawString(this.name, getNameX(), getNameY(drawY), color);
			
			// Hover and press tests use the scrolled drawY, so they match where the button
			// appears.
			if(mouseX >= this.x && mouseX <= this.x + this.w && mouseY >= drawY && mouseY <= drawY + this.h) {
				color = new Color(225, 0, 0,255).getRGB();
				
				if(Mouse.isButtonDown(0)) {
					// Fires on every frame the left button is held over the button.
					mc.displayGuiScreen(this.screen);
				}
			}else {
				color = new Color(255, 255, 255, 255).getRGB();
			}
		}
	}
	
	private int getNameX() {
		int textWidth = fr.getStringWidth(this.name);
		// Example: w 100 and name width 40 give x + 30.
		this.nameX = this.x + (this.w - textWidth) / 2;
		return this.nameX;
	}
	
	private int getNameY(int drawY) {
		int textHeight = fr.FONT_HEIGHT;
		// Example: h 20 and font height 9 give drawY + 5, since integer division drops the half.
		this.nameY = drawY + (this.h - textHeight) / 2;
		return this.nameY;
	}
	
	public int getY() {
		return this.y;
	}

}
