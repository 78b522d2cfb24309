/*
 * Gives each HUD mod its game handles, a JSON file named after its concrete class and a place
 * loaded from that file.
 */
package infinity.mods;

import infinity.FileManager;
import infinity.gui.hud.IRenderer;
import infinity.gui.hud.ScreenPosition;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.settings.GameSettings;

/**
 * Base of the HUD mods. The fields below are set before a subclass's own, and the place is read
 * from the mod's JSON file when the mod is made; with no file, mods are laid out four to a
 * row in the order they are made.
 */
public abstract class ModDraggable implements IRenderer {

	private static int made = 0;

	protected final Minecraft mc = Minecraft.getMinecraft();
	protected final FontRenderer fr = mc.fontRendererObj;
	protected final GameSettings gs = mc.gameSettings;

	/**
	 * getClass gives the subclass, so ArmorStatus reads and writes ArmorStatus.json.
	 */
	private final File file = FileManager.getFile(getClass().getSimpleName() + ".json");
	private ScreenPosition pos = FileManager.readFromJson(file, ScreenPosition.class);

	public ModDraggable() {
		if (pos == null) {
			// With no file, the fifth mod made (made 4) goes to (1, 71) and the fourth (made 3) to
			// (451, 1).
			pos = new ScreenPosition(1 + 150 * (made % 4), 1 + 70 * (made / 4));
		}
		// Counted even when a file was found, so the default slots follow creation order.
		made++;
	}

	@Override
	public void save(ScreenPosition pos) {
		this.pos = pos;
		FileManager.writeJsonToFile(file, pos);
	}

	@Override
	public ScreenPosition load() {
		return pos;
	}
}
