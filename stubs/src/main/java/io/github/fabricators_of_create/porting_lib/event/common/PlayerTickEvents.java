// Stand-in for porting_lib: PlayerTickEvents.
package io.github.fabricators_of_create.porting_lib.event.common;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1657;

public final class PlayerTickEvents {
	/**
	 * Only END exists here; porting_lib also offers START.
	 */
	public static final Event<End> END = new Event<>(listeners -> player -> listeners.forEach(listener -> listener.onEndOfPlayerTick(player)));

	@FunctionalInterface
	public interface End {
		void onEndOfPlayerTick(class_1657 player);
	}
}
