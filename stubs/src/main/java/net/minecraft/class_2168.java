// Stand-in for Minecraft 1.19.2: ServerCommandSource. Feedback goes to its player, or to the console.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
	private final MinecraftServer server;
	private final class_1297 entity;
	private final int level;
	private final boolean silent;

	public class_2168(MinecraftServer server, class_1297 entity, int level, boolean silent) {
		this.server = server;
		this.entity = entity;
		this.level = level;
		this.silent = silent;
	}

	public boolean method_9259(int level) {
		return this.level >= level;
	}

	public class_1297 method_9228() {
		return entity;
	}

	public class_2168 method_9217() {
		return new class_2168(server, entity, level, true);
	}

	public class_2168 method_9206(int level) {
		return new class_2168(server, entity, level, silent);
	}

	public MinecraftServer method_9211() {
		return server;
	}

	/**
	 * broadcastToOps is ignored; the game can also tell operators when it is true.
	 */
	public void method_9226(class_2561 message, boolean broadcastToOps) {
		if (silent)
			return;
		if (entity instanceof class_1657 player)
			player.method_7353(message, false);
		else
			System.out.println(message.getString());
	}
}
