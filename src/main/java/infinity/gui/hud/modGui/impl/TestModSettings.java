/*
 * An empty GuiScreen that ModSettings attaches to its Test Mod buttons.
 */
package infinity.gui.hud.modGui.impl;

import net.minecraft.client.gui.GuiScreen;

public class TestModSettings extends GuiScreen {}
