// Stand-in for Minecraft 1.19.2: ServerPlayerEntity. A death drops the inventory and respawns the player at once.
package net.minecraft;

import java.util.Optional;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final MinecraftServer field_13995;
	public final class_3225 field_13974 = new class_3225();
	public class_3244 field_13987;
	private class_2985 advancements = new class_2985();

	public class_3222(MinecraftServer server, class_3218 world, String name) {
		super(world, name);
		this.field_13995 = server;
	}

	public boolean method_7336(class_1934 gameMode) {
		if (field_13974.gameMode == gameMode)
			return false;
		field_13974.gameMode = gameMode;
		return true;
	}

	public class_2985 method_14236() {
		return advancements;
	}

	// porting_lib copies the extra data's PlayerPersisted here.
	public void method_14203(class_3222 oldPlayer, boolean alive) {
		// Ignores alive and never copies inventory, health or experience, which Minecraft copies
		// for a living player.
		field_13974.gameMode = oldPlayer.field_13974.gameMode;
		method_43120(oldPlayer.method_43122());
		advancements = oldPlayer.advancements;
		getExtraCustomData().method_10566("PlayerPersisted", oldPlayer.getExtraCustomData().method_10562("PlayerPersisted").method_10553());
	}

	@Override
	public void method_6078(class_1282 source) {
		method_43120(Optional.of(new class_4208(method_24515())));
		// Items vanish and the player respawns at once, whereas Minecraft drops the items into the
		// world and waits for the client to ask to respawn.
		method_31548().field_7547.replaceAll(stack -> class_1799.field_8037);
		field_13995.method_3760().method_14556(this, false);
	}

	@Override
	public String toString() {
		return method_5476().getString() + " " + getExtraCustomData().method_10562("PlayerPersisted") + " " + field_13974.gameMode + " at "
				+ method_23317() + " " + method_23318() + " " + method_23321() + ", holding " + method_6047() + ", effects "
				+ effects.keySet() + ", advancements " + advancements;
	}
}
