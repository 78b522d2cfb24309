/*
 * Holds only the name, address and LAN flag, while the game's entry also stores ping and status.
 */
package net.minecraft.client.multiplayer;

/**
 * Stand-in of the game's server list entry.
 */
public class ServerData {

	public String serverName;
	public String serverIP;
	private final boolean lanServer;

	public ServerData(String name, String ip, boolean isLan) {
		this.serverName = name;
		this.serverIP = ip;
		this.lanServer = isLan;
	}

	public boolean isOnLAN() {
		return lanServer;
	}
}
