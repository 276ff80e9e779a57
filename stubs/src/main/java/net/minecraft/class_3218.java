// Stand-in for Minecraft 1.19.2: ServerWorld. A tick ticks each entity, then fires porting_lib's player END tick.
package net.minecraft;

import io.github.fabricators_of_create.porting_lib.event.common.PlayerTickEvents;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425 {
	private final MinecraftServer server;

	public class_3218(MinecraftServer server) {
		this.server = server;
	}

	@Override
	public MinecraftServer method_8503() {
		return server;
	}

	public void method_18765(BooleanSupplier shouldKeepTicking) {
		List.copyOf(entities).forEach(class_1297::method_5773);
		List.copyOf(server.method_3760().method_14571()).forEach(PlayerTickEvents.END.invoker()::onEndOfPlayerTick);
	}
}
