/*
 * A ServerData built from a name and address with false as its third argument, plus two shared
 * icon locations.
 */
package infinity;

import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.util.ResourceLocation;

public class ServerDataFeatured extends ServerData {

	public static final ResourceLocation STAR_ICON = new ResourceLocation("infinity/star.png");
	public static final ResourceLocation CHECK_ICON = new ResourceLocation("infinity/check.png");
	
	public ServerDataFeatured(String serverName, String ServerIP) {
		super(serverName, ServerIP, false);
	}
}
