/*
 * The READY reply sent below carries an empty data object, whereas the Discord app's READY carries
 * the protocol version, its config and the user.
 */
package discord;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.EOFException;
import java.io.IOException;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in of the Discord desktop app's local IPC: listens on discord-ipc-0 in the first of
 * $XDG_RUNTIME_DIR, $TMPDIR, $TMP, $TEMP that is set, else /tmp. It answers the handshake with a
 * READY dispatch and each command with its reply, and prints each activity it is given and when
 * a client leaves.
 */
public class DiscordApp {

	private static final Gson gson = new Gson();

	public static void main(String[] args) throws IOException {
		String dir = "/tmp";
		for (String name : new String[] { "TEMP", "TMP", "TMPDIR", "XDG_RUNTIME_DIR" }) {
			dir = System.getenv(name) != null ? System.getenv(name) : dir;
		}
		listen(Path.of(dir));
	}

	/**
	 * Binds the socket in dir; each accepted client is served on a thread of its own.
	 */
	public static ServerSocketChannel listen(Path dir) throws IOException {
		Path path = Files.createDirectories(dir).resolve("discord-ipc-0");
		Files.deleteIfExists(path);
		ServerSocketChannel server = ServerSocketChannel.open(StandardProtocolFamily.UNIX);
		server.bind(UnixDomainSocketAddress.of(path));
		System.out.println("[Discord] listening on " + path);
		new Thread(() -> {
			try {
				while (true) {
					SocketChannel client = server.accept();
					new Thread(() -> serve(client)).start();
				}
			} catch (IOException e) {
				System.out.println("[Discord] stopped listening");
			}
		}).start();
		return server;
	}

	private static void serve(SocketChannel client) {
		try (client) {
			while (true) {
				ByteBuffer header = read(client, 8).order(ByteOrder.LITTLE_ENDIAN);
				int opcode = header.getInt();
				JsonObject payload = gson.fromJson(StandardCharsets.UTF_8.decode(read(client, header.getInt())).toString(), JsonObject.class);
				JsonObject reply = new JsonObject();
				if (opcode == 0) {
					reply.addProperty("cmd", "DISPATCH");
					reply.addProperty("evt", "READY");
					reply.add("data", new JsonObject());
				} else if (opcode == 1) {
					// Every frame with opcode 1 is answered as a SET_ACTIVITY whatever its cmd,
					// with the activity echoed back, whereas the Discord app handles each command
					// on its own terms.
					JsonObject args = payload.getAsJsonObject("args");
					System.out.println(args.has("activity") ? "[Discord] activity: " + args.get("activity") : "[Discord] activity cleared");
					reply.add("cmd", payload.get("cmd"));
					reply.add("nonce", payload.get("nonce"));
					reply.add("data", args.get("activity"));
				} else {
					break;
				}
				byte[] json = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
				ByteBuffer frame = ByteBuffer.allocate(8 + json.length).order(ByteOrder.LITTLE_ENDIAN);
				client.write(frame.putInt(1).putInt(json.length).put(json).flip());
			}
		} catch (IOException e) {
			// the client went away
		}
		System.out.println("[Discord] the client left");
	}

	private static ByteBuffer read(SocketChannel client, int length) throws IOException {
		ByteBuffer buffer = ByteBuffer.allocate(length);
		while (buffer.hasRemaining()) {
			if (client.read(buffer) < 0) {
				throw new EOFException();
			}
		}
		return buffer.flip();
	}
}
