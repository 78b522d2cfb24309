/*
 * Singleton client that runs setup and teardown. init prepares FileManager, starts the DiscordRP
 * object and registers itself with EventManager. start then fetches the HudManager and registers
 * it with ModInstance. Each ClientTickEvent opens the HUD config screen when the ModConfigScreen
 * key was pressed.
 */
package infinity;

import infinity.event.EventManager;
import infinity.event.EventTarget;
import infinity.event.impl.ClientTickEvent;
import infinity.gui.hud.HudManager;
import infinity.mods.ModInstance;

import net.minecraft.client.Minecraft;

public class Client {
	
	private static final Client INSTANCE = new Client();
	
	public static final Client getInstance() {
		return INSTANCE;
	}
	
	private DiscordRP discord = new DiscordRP();
	
	public DiscordRP getDiscordRP() {
		return discord;
	}
	
	private static final Minecraft mc = Minecraft.getMinecraft();
	
	public HudManager hudManager;
	
	public void init() {
		FileManager.init();
		discord.start();
		EventManager.register(this);
	}
	
	public void start() {
		hudManager = HudManager.getInstance();
		
		ModInstance.register(hudManager);
	}
	
	public void shutdown() {
		discord.shutdown();
	}

	@EventTarget
	public void onTick(ClientTickEvent e) {
		// hudManager is assigned only in start, so start must have run before this key press is
		// handled.
		if(mc.gameSettings.ModConfigScreen.isPressed()) {
			hudManager.openConfigScreen();
		}	
	}
}
