/*
 * A toggle button in a scrolling list. drawButton shifts its row by the scroll offset and draws it
 * only when the row's top lies within the given bounds. A left press over it flips the state, at
 * most once per 100 ms while held. Fill, border and label all follow the state: green "Enable"
 * when on, red "Disable" when off. able starts false, so a new button shows red "Disable".
 */
package infinity.gui.hud.buttons;

import infinity.Client;
import infinity.gui.hud.HudConfigScreen;
import infinity.gui.hud.IRenderer;
import infinity.mods.ModInstance;

import java.awt.Color;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;

import org.lwjgl.input.Mouse;

public class AbleButton extends GuiScreen{

	private static final Minecraft mc = Minecraft.getMinecraft();
	private static final FontRenderer fr = mc.fontRendererObj;
	private static final ScaledResolution sr = new ScaledResolution(mc);

	/**
	 * Shared by every button and used only for drawHollowRect; it takes whatever hudManager Client
	 * holds when this class first loads.
	 */
	private static final HudConfigScreen hcs = new HudConfigScreen(Client.getInstance().hudManager);

	private ModInstance mod;
	private int id;
	private int x, y, w, h, color;
	private boolean able;
	/**
	 * enable and disable hold true and false and serve as the two values able is compared with and
	 * set to.
	 */
	private boolean enable = true;
	private boolean disable = false;
	private ArrayList<IRenderer> ables;
	
	private String text;
	private int textX, textY;
	
	/**
	 * Per-button time of the last toggle, in milliseconds, for the click delay.
	 */
	private long lastClickTime = 0;
	private static final long clickDelay = 100; 
	
	public AbleButton(int id, int x, int y, int w, int h) {
		this.id = id;
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
	}

	public void drawButton(int yOffSet, int screenTop, int screenBotton) {
		// Converts the window-pixel mouse position to GUI units; Y is flipped because LWJGL counts
		// it up from the bottom edge.
		int mouseX = Mouse.getX() * sr.getScaledWidth() / mc.displayWidth;
		int mouseY = sr.getScaledHeight() - Mouse.getY() * sr.getScaledWidth() / mc.displayWidth;

		int drawY = y + yOffSet;

		if (drawY >= screenTop && drawY <= screenBotton) {
			// getColor runs first and stores color, which the border call next reads.
			Gui.drawRect(x, drawY, w + x, h + drawY, getColor());
			this.hcs.drawHollowRect(x, drawY, w, h, color);
			// Java evaluates arguments left to right, so getText sets text before getNameX
			// measures it.
			fr.drawString(getText(), getNameX(), getNameY(drawY), -1);
			
			if (mouseX >= x && mouseX <= x + w && mouseY >= drawY && mouseY <= drawY + h) {
				long currentTime = System.currentTimeMillis();

				// Holding the button toggles again every 100 ms: a toggle at t=1000 ignores frames
				// until t=1100.
				if (currentTime - lastClickTime >= clickDelay && Mouse.isButtonDown(0)) {
					setAble();
					lastClickTime = System.currentTimeMillis();
				}
			}
		}
	}

	private boolean getAble() {
		ables = new ArrayList<IRenderer>();
		ables.addAll(Client.getInstance().hudManager.getRegisteredRenderers());
		System.out.println(ables);
		return this.able;
	}

	/**
	 * Refreshes the renderer list through getAble, then sets able to the opposite value and
	 * returns it.
	 */
	private boolean setAble() {
		this.getAble();
		
		if(this.able == this.enable) {
			this.able = this.disable;
		}else {
			this.able = this.enable;
		}
		
		return this.able;
	}
	
	private int getColor() {
		int enable = new Color(0, 255, 0, 255).getRGB();
		int disable = new Color(255, 0, 0, 255).getRGB();
		
		if(this.able == this.enable){
			this.color = enable;
		}else {
			this.color = disable;
		}
		return this.color;
	}
	
	private String getText() {
		if(this.able == this.enable) {
			this.text = "Enable";
		} else {
			this.text = "Disable";
		}
		
		return this.text;
	}
	
	private int getNameX() {
		int textWidth = fr.getStringWidth(this.text);
		// Centres the label: w 100 and text width 30 give x + 35.
		this.textX = this.x + (this.w - textWidth) / 2;
		return this.textX;
	}

	private int getNameY(int drawY) {
		int textHeight = fr.FONT_HEIGHT;
		this.textY = drawY + (this.h - textHeight) / 2;
		return this.textY;
	}
}
