/*
 * Holds the client version string as a shared public constant.
 */
package cyveto.shared;

public class MiscConstants {

	public static final String CLIENT_VERSION = "1.0.0";

}
