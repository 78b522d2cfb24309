/*
 * Builds and draws a mod selection panel: a translucent 640 by 360 box centred on the screen, with
 * a title above its top edge, a grid of ModButtons, one AbleButton, two DefaultButtons above its
 * top right corner, and a scroll bar in a strip along its right side. initGui creates every button
 * and the scroll bar. drawScreen paints the panel each frame and hands the negated scroll amount
 * to the grid buttons. The mouse overrides pass each press, drag, release and wheel event on to
 * the scroll bar.
 */
package infinity.gui.hud.modGui;

import infinity.Client;
import infinity.gui.hud.HudConfigScreen;
import infinity.gui.hud.buttons.AbleButton;
import infinity.gui.hud.buttons.DefaultButton;
import infinity.gui.hud.buttons.ModButton;
import infinity.gui.hud.buttons.ScrollBar;
import infinity.gui.hud.modGui.impl.FpsModSettings;
import infinity.gui.hud.modGui.impl.TestModSettings;
import infinity.mods.ModInstance;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;

public class ModSettings extends GuiScreen {
    private static final Minecraft mc = Minecraft.getMinecraft();
    private static final FontRenderer fr = mc.fontRendererObj;
    /**
     * Built once when the class loads, so every centred position in this screen uses the scaled
     * width and height from that moment.
     */
    private static final ScaledResolution sr = new ScaledResolution(mc);
    /**
     * Used only for its drawHollowRect outlines in drawScreen.
     */
    private static final HudConfigScreen hcs = new HudConfigScreen(Client.getInstance().hudManager);
    private static final ModInstance mod = new ModInstance();
    private ScrollBar scrollBar;
    private List<DefaultButton> defaultButtons;
    private List<ModButton> modButtons;
    private List<AbleButton> ableButtons;

    @Override
    public void initGui() {
        super.initGui();

        defaultButtons = new ArrayList<>();
        // Both sit 20 pixels above the panel's top edge (cy-200 against cy-180) and 30 pixels
        // apart near its right end.
        defaultButtons.add(new DefaultButton(0, (sr.getScaledWidth() / 2) + 300, (sr.getScaledHeight() / 2) - 200));
        defaultButtons.add(new DefaultButton(1, (sr.getScaledWidth() / 2) + 270, (sr.getScaledHeight() / 2) - 200));

        // Grid metrics: buttons are 120 wide and one text line plus 10 tall, with a 24-pixel gap
        // before each column.
        int bw = 120;
        int bh = fr.FONT_HEIGHT + 10;
        int left = (sr.getScaledWidth() / 2) - 320;
        int blank = 24;

        // Worked from centre cx: x1=cx-296, x2=cx-152, x3=cx-8, x4=cx+136, so the last column ends
        // at cx+256, short of the scroll strip at cx+310.
        int x1 = left + blank;
        int x2 = left + bw + (blank * 2);
        int x3 = left + (bw * 2) + (blank * 3);
        int x4 = left + (bw * 3) + (blank * 4);

        modButtons = new ArrayList<>();
        ableButtons = new ArrayList<>();
        // Two rows of four, at cy-160 and cy-120. Each button is given a new settings screen of
        // its own.
        modButtons.add(new ModButton("Test Mod", 1, x1, (sr.getScaledHeight() / 2) - 160, bw, bh, new TestModSettings()));
        // Shares id 1 and column x1 with the first mod button and sits 20 pixels below it, at
        // cy-140.
        ableButtons.add(new AbleButton(1, x1, (sr.getScaledHeight() / 2) - 140, bw, bh));
        modButtons.add(new ModButton("FPS", 2, x2, (sr.getScaledHeight() / 2) - 160, bw, bh, new FpsModSettings()));
        modButtons.add(new ModButton("Test Mod", 3, x3, (sr.getScaledHeight() / 2) - 160, bw, bh, new TestModSettings()));
        modButtons.add(new ModButton("FPS", 4, x4, (sr.getScaledHeight() / 2) - 160, bw, bh, new FpsModSettings()));
        modButtons.add(new ModButton("Test Mod", 5, x1, (sr.getScaledHeight() / 2) - 120, bw, bh, new TestModSettings()));
        modButtons.add(new ModButton("FPS", 6, x2, (sr.getScaledHeight() / 2) - 120, bw, bh, new FpsModSettings()));
        modButtons.add(new ModButton("Test Mod", 7, x3, (sr.getScaledHeight() / 2) - 120, bw, bh, new TestModSettings()));
        modButtons.add(new ModButton("FPS", 8, x4, (sr.getScaledHeight() / 2) - 120, bw, bh, new FpsModSettings()));

        // The scroll range is the button count times one button height; with a 9-pixel font, 8
        // buttons of 19 give 152. The bar uses the same 10 by 360 strip that drawScreen outlines.
        int maxScroll = modButtons.size() * bh;
        scrollBar = new ScrollBar((sr.getScaledWidth() / 2) + 310, (sr.getScaledHeight() / 2) - 180, 10, 360, maxScroll);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // Background is white at alpha 100 of 255 from cx-320,cy-180 to cx+320,cy+180, and the
        // title is drawn one font height above that top edge.
        GuiScreen.drawRect((sr.getScaledWidth() / 2) - 320, (sr.getScaledHeight() / 2) - 180, (sr.getScaledWidth() / 2) + 320, (sr.getScaledHeight() / 2) + 180, new Color(255, 255, 255, 100).getRGB());
        fr.drawStringWithShadow("Infinity Mods", (sr.getScaledWidth() / 2) - 320, (sr.getScaledHeight() / 2) - 180 - fr.FONT_HEIGHT, -1);
        hcs.drawHollowRect((sr.getScaledWidth() / 2) - 320, (sr.getScaledHeight() / 2) - 180, 640, 360, -1);
        hcs.drawHollowRect((sr.getScaledWidth() / 2) + 310, (sr.getScaledHeight() / 2) - 180, 10, 360, -1);

        // The scroll amount is negated before it goes to both button kinds, along with the panel's
        // top and bottom y values.
        int yOffSet = -scrollBar.getScrollAmount();
        for (ModButton button : modButtons) {
            scrollBar.drawScrollBar();
            button.drawButton(yOffSet, (sr.getScaledHeight() / 2) - 180, (sr.getScaledHeight() / 2) + 180);
        }

        for (AbleButton button : ableButtons) {
            button.drawButton(yOffSet, (sr.getScaledHeight() / 2) - 180, (sr.getScaledHeight() / 2) + 180);
        }


        // These get no scroll offset, unlike the grid buttons.
        for (DefaultButton button : defaultButtons) {
            button.drawDefaultButton();
        }
    }


    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        // Each mouse override runs the GuiScreen behaviour first and then forwards the event to
        // scrollBar, which exists only once initGui has run, and GuiScreen calls initGui before
        // the screen takes input.
        super.mouseClicked(mouseX, mouseY, mouseButton);
        scrollBar.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void mouseClickMove(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
        super.mouseClickMove(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
        scrollBar.mouseClickMove(mouseX, mouseY, clickedMouseButton);
    }

    @Override
    protected void mouseReleased(int mouseX, int mouseY, int state) {
        super.mouseReleased(mouseX, mouseY, state);
        scrollBar.mouseReleased();
    }

    @Override
    public void handleMouseInput() throws IOException {
        super.handleMouseInput();
        // handleMouseInput sees every mouse event, including wheel movement, which the click
        // callbacks do not report.
        scrollBar.handleMouseInput();
    }
}
