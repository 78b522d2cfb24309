/*
 * Keeps the client's JSON files in an Infinity folder inside the game's data folder, writing
 * objects as pretty-printed JSON and reading them back into a given class. The folder is fixed
 * when the class loads, so the game instance must exist first, and init must run before the first
 * write.
 */
package infinity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import net.minecraft.client.Minecraft;

/**
 * The client's folder in the game folder, and the JSON files kept in it.
 */
public class FileManager {

	private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();
	private static final File ROOT_DIR = new File(Minecraft.getMinecraft().mcDataDir, "Infinity");

	public static void init() {
		ROOT_DIR.mkdirs();
	}

	public static File getFile(String name) {
		return new File(ROOT_DIR, name);
	}

	public static boolean writeJsonToFile(File file, Object obj) {
		// FileWriter replaces any existing content of the file.
		try (Writer writer = new FileWriter(file)) {
			gson.toJson(obj, writer);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Null when the file is missing or unreadable.
	 */
	public static <T> T readFromJson(File file, Class<T> c) {
		if (!file.isFile()) {
			return null;
		}
		try (Reader reader = new FileReader(file)) {
			// An empty file yields null as well; only IOException is caught here.
			return gson.fromJson(reader, c);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
