/*
 * A vertical scrollbar holding an offset clamped to 0..maxScroll. The wheel moves it by 10 per
 * notch, and dragging places the thumb centre under the mouse. The owning screen must forward
 * events: mouseClicked to start a drag, mouseClickMove while dragging, mouseReleased to end it.
 * drawScrollBar paints a thumb that shrinks as maxScroll grows.
 */
package infinity.gui.hud.buttons;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;

import org.lwjgl.input.Mouse;

public class ScrollBar extends GuiScreen{

	private static final Minecraft mc = Minecraft.getMinecraft();
	private static final FontRenderer fr = mc.fontRendererObj;
	private static final ScaledResolution sr = new ScaledResolution(mc);
	
	private int x, y, w, h, maxScroll;
	private int scrollAmount = 0;
	private boolean isScrolling = false;
	
	public ScrollBar(int x, int y, int width, int height, int maxScroll) {
		this.x = x;
		this.y = y;
		this.w = width;
		this.h = height;
		this.maxScroll = maxScroll;
	}
	
	public void drawScrollBar() {
		// The same height that mouseClickMove drags by. Example: h 200, maxScroll 40 gives 200 / 5 = 40.
		int scrollBarHeight = h / (maxScroll / 10 + 1); 
		// Example: scrollAmount 20, maxScroll 40, h 200, thumb 40 gives y + 0.5 * 160 = y + 80.
		int scrollBarY = y + (int)(((float)scrollAmount / maxScroll) * (h - scrollBarHeight));
		
		Gui.drawRect(x, scrollBarY, x + w, scrollBarY + scrollBarHeight, new Color(10, 10, 10, 30).getRGB());
	}
	
	@Override
	public void handleMouseInput() {
		int dWheel = Mouse.getDWheel();
		
		if(dWheel != 0) {
			// One notch reports 120, so scrolling up lowers the amount by 10; deltas under 120
			// round to 0.
			scrollAmount -= (dWheel / 120) * 10;
			
			// Keeps the amount within 0..maxScroll after each wheel step.
			scrollAmount = Math.max(0, Math.min(scrollAmount, maxScroll));
		}
	}
	
	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		if(mouseButton == 0) {
			// A press anywhere in the track starts a drag, not just on the thumb.
			if(mouseX >= x && mouseX <= x + w && mouseY >= y && mouseY <= y + h) {
				isScrolling = true;
			}
		}
	}
	
	public void mouseClickMove(int mouseX, int mouseY, int clickedMouseButton) {
		if(isScrolling) {
			int scrollBarHeight = h / (maxScroll / 10 + 1);
			
			// Example: mouseY at y + 100, thumb 40, h 200 gives (100 - 20) / 160 * 40 = 20.
			scrollAmount = (int)(((float)(mouseY - y - (scrollBarHeight / 2)) / (h - scrollBarHeight)) * maxScroll);
			
			scrollAmount = Math.max(0, Math.min(scrollAmount, maxScroll));
		}
	}
	
	public void mouseReleased() {
		isScrolling = false;
	}
	
	public int getScrollAmount() {
		return scrollAmount;
	}
	
	public void setMaxScroll(int maxScroll) {
		this.maxScroll = maxScroll;
	}

}
