/*
 * Shows a rich presence through Discord's local IPC socket. start finds the socket, shakes hands
 * and sets an activity with the client version and a start time; shutdown clears the activity and
 * closes the connection. Every send is followed by a receive, so each reply is consumed before the
 * next request is written. A null channel means there is no connection.
 */
package infinity;

import com.google.gson.Gson;

import cyveto.shared.MiscConstants;

import java.io.EOFException;
import java.io.IOException;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;

/**
 * Rich presence through the Discord app's local IPC socket. A frame is its opcode and length as
 * little-endian ints, then JSON; the presence lasts while the connection is open.
 */
public class DiscordRP {

	/**
	 * The application id of the client's Discord application.
	 */
	private static final String CLIENT_ID = "YOUR_APPLICATION_ID";
	private static final Gson gson = new Gson();

	/**
	 * Null whenever there is no connection, which is what shutdown checks before doing anything.
	 */
	private SocketChannel channel;

	public void start() {
		Path socket = findSocket();
		if (socket == null) {
			System.out.println("[Discord] Discord is not running; no rich presence");
			return;
		}
		try {
			channel = SocketChannel.open(UnixDomainSocketAddress.of(socket));
			// Opcode 0 is the handshake, and its reply must be read before the first command is
			// sent.
			send(0, Map.of("v", 1, "client_id", CLIENT_ID));
			receive();
			// The start time is in whole seconds: 12345678 ms gives 12345.
			Map<String, Object> activity = Map.of("details", "Infinity Client", "state", "Version " + MiscConstants.CLIENT_VERSION,
					"timestamps", Map.of("start", System.currentTimeMillis() / 1000));
			setActivity(Map.of("pid", ProcessHandle.current().pid(), "activity", activity));
		} catch (IOException e) {
			System.out.println("[Discord] No rich presence: " + e);
			// Cleared so that shutdown skips the connection after a failed start.
			channel = null;
		}
	}

	public void shutdown() {
		if (channel == null) {
			return;
		}
		try {
			// Args with only the pid and no activity; the shutdown test looks for this clearing
			// the presence.
			setActivity(Map.of("pid", ProcessHandle.current().pid()));
			channel.close();
		} catch (IOException e) {
			System.out.println("[Discord] " + e);
		}
		// Set even after an error, so a second shutdown does nothing.
		channel = null;
	}

	private void setActivity(Map<String, Object> args) throws IOException {
		// Opcode 1 carries commands, and each command gets a fresh random nonce.
		send(1, Map.of("cmd", "SET_ACTIVITY", "nonce", UUID.randomUUID().toString(), "args", args));
		receive();
	}

	private static Path findSocket() {
		// The first directory holding discord-ipc-0 wins; unset variables come back null and are
		// skipped.
		for (String dir : new String[] { System.getenv("XDG_RUNTIME_DIR"), System.getenv("TMPDIR"), System.getenv("TMP"), System.getenv("TEMP"), "/tmp" }) {
			if (dir != null && Files.exists(Path.of(dir, "discord-ipc-0"))) {
				return Path.of(dir, "discord-ipc-0");
			}
		}
		return null;
	}

	private void send(int opcode, Object payload) throws IOException {
		byte[] json = gson.toJson(payload).getBytes(StandardCharsets.UTF_8);
		// A 20-byte JSON body makes a 28-byte frame: the opcode, the int 20, then the body.
		ByteBuffer frame = ByteBuffer.allocate(8 + json.length).order(ByteOrder.LITTLE_ENDIAN);
		// flip sets the limit to what was written, so the write sends exactly the frame.
		frame.putInt(opcode).putInt(json.length).put(json).flip();
		// write may send only part of the buffer, so it loops until nothing remains.
		while (frame.hasRemaining()) {
			channel.write(frame);
		}
	}

	/**
	 * Reads Discord's answer; the client needs nothing from it.
	 */
	private void receive() throws IOException {
		ByteBuffer header = readFully(8).order(ByteOrder.LITTLE_ENDIAN);
		// The body length is the int at byte 4, read in place; the body is read and dropped, which
		// leaves the stream at the start of the next frame.
		readFully(header.getInt(4));
	}

	private ByteBuffer readFully(int length) throws IOException {
		ByteBuffer buffer = ByteBuffer.allocate(length);
		while (buffer.hasRemaining()) {
			// A negative count means the peer closed the stream before the buffer filled.
			if (channel.read(buffer) < 0) {
				throw new EOFException("Discord closed the connection");
			}
		}
		return buffer.flip();
	}
}
