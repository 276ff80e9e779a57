// Stand-in for Fabric Loader and Minecraft 1.19.2's dedicated server: loads the main entrypoints of
// fabric.mod.json, starts the server, then reads console lines from standard input (README).
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class Main {
	public static void main(String[] args) throws Exception {
		MinecraftServer server = start();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = console.readLine(); line != null; line = console.readLine())
			run(server, line.trim());
	}

	public static MinecraftServer start() throws Exception {
		System.setProperty("log4j2.level", "INFO");
		// Reads only string entries of the main list in this single fabric.mod.json, while Fabric
		// Loader also takes object entries, other entrypoint lists and every mod's file.
		for (JsonElement entrypoint : JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8))
				.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main"))
			((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
		return new MinecraftServer();
	}

	public static void run(MinecraftServer server, String line) {
		String[] words = line.split(" +", 2);
		class_3218 world = server.method_30002();
		class_3222 player = server.method_3760().method_14566(words[0]);
		if (line.startsWith("/")) {
			server.method_3734().method_44252(server.method_3739(), line);
		} else if (words[0].equals("join") && words.length == 2) {
			server.method_3760().method_14570(new class_3222(server, world, words[1]));
		} else if (words[0].equals("tick")) {
			for (int tick = words.length == 2 ? Integer.parseInt(words[1]) : 1; tick > 0; tick--)
				world.method_18765(() -> true);
		} else if (player == null || words.length < 2) {
			System.out.println("Unknown player or line: " + line);
		} else if (words[1].equals("use")) {
			player.method_6047().method_7909().method_7836(world, player, class_1268.field_5808);
		} else if (words[1].equals("info")) {
			System.out.println(player);
		} else if (words[1].equals("interact")) {
			class_243 at = new class_243(player.method_23317(), player.method_23318(), player.method_23321());
			world.method_8390(class_1297.class, new class_238(at, at).method_1014(8), entity -> !(entity instanceof class_1657)).stream()
					.min(Comparator.comparingDouble(entity -> entity.method_5707(at)))
					.ifPresentOrElse(entity -> entity.method_5688(player, class_1268.field_5808), () -> System.out.println("Nothing within 8 blocks"));
		} else {
			server.method_3734().method_44252(player.method_5671(), words[1]);
		}
	}
}
