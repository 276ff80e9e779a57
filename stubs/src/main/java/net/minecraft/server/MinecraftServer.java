// Stand-in for Minecraft 1.19.2: MinecraftServer, with one flat overworld.
package net.minecraft.server;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_7157;

public class MinecraftServer {
	private final class_3218 overworld = new class_3218(this);
	private final class_3324 playerManager = new class_3324(this);
	private final class_2989 advancementLoader = new class_2989();
	/**
	 * There is one command manager for the server's life, while Minecraft builds a new one on each
	 * data pack reload.
	 */
	private final class_2170 commandManager = new class_2170(class_2170.class_5364.field_25420, new class_7157());

	public class_3218 method_30002() {
		return overworld;
	}

	public class_3324 method_3760() {
		return playerManager;
	}

	public class_2989 method_3851() {
		return advancementLoader;
	}

	public class_2170 method_3734() {
		return commandManager;
	}

	// The console: level 4, no entity.
	public class_2168 method_3739() {
		return new class_2168(this, null, 4, false);
	}
}
