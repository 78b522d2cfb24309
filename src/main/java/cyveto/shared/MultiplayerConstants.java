/*
 * Holds shared multiplayer constants: an integer ping version and an authentication key string.
 */
package cyveto.shared;

public class MultiplayerConstants {

	public static final int 	PING_VERSION 	= -94408;
	public static final String 	AUTH_KEY = "YOUR_AUTH_KEY";
	
}
