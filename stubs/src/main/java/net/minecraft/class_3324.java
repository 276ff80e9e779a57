// Stand-in for Minecraft 1.19.2: PlayerManager. Players join and respawn at the world spawn (0.5, 64, 0.5).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
	private final MinecraftServer server;
	private final List<class_3222> players = new ArrayList<>();

	public class_3324(MinecraftServer server) {
		this.server = server;
	}

	public void method_14570(class_3222 player) {
		add(player);
		// Passes null as the packet sender, unlike Fabric API, which passes one.
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, null, server);
	}

	public class_3222 method_14556(class_3222 player, boolean alive) {
		player.method_31472();
		players.remove(player);
		class_3222 respawned = new class_3222(server, server.method_30002(), player.method_5476().getString());
		respawned.method_14203(player, alive);
		add(respawned);
		ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(player, respawned, alive);
		return respawned;
	}

	private void add(class_3222 player) {
		new class_3244(player);
		// Joins and respawns always land here, while Minecraft uses the saved position, a bed or
		// the world spawn point.
		player.method_5808(0.5, 64, 0.5, 0, 0);
		players.add(player);
		server.method_30002().method_8649(player);
	}

	public class_3222 method_14566(String name) {
		return players.stream().filter(player -> player.method_5476().getString().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public List<class_3222> method_14571() {
		return players;
	}
}
