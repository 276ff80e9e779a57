// Stand-in for Minecraft 1.19.2: ServerAdvancementLoader, reading data/<ns>/advancements/<path>.json from the classpath.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class class_2989 {
	public class_161 method_12896(class_2960 id) {
		// Parses the file on each call instead of looking up advancements loaded once, so each
		// call yields a new object.
		try (InputStream in = class_2989.class.getResourceAsStream("/data/" + id.toString().replace(":", "/advancements/") + ".json")) {
			if (in == null)
				return null;
			return new class_161(id, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("criteria").keySet());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
