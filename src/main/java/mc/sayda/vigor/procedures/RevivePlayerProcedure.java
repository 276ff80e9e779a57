/*
 * Applies a revive to one player's PlayerPersisted record and state: lives reset to 2,
 * "permadeath" cleared, game mode field_9215 for class_3222 players, then the vigor:revive sound
 * and a message, all only when lives were at or below zero.
 */
package mc.sayda.vigor.procedures;

import java.util.Map;

import mc.sayda.vigor.VigorMod;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1934;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

public class RevivePlayerProcedure {
	public RevivePlayerProcedure() {
	}

	/**
	 * Brings a player at zero lives or below back with 2 stored lives (shown as 1) in survival.
	 * A player with lives above zero is left as is.
	 */
	public static void execute(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				VigorMod.LOGGER.warn("Failed to load dependency entity for procedure RevivePlayer!");
		} else {
			class_1297 entity = (class_1297) dependencies.get("entity");
			class_2487 persisted = entity.getExtraCustomData().method_10562("PlayerPersisted");
			// A player killed at 1 stored life sits at 0 and passes; one at 6 fails and nothing,
			// not even the sound, happens.
			if (persisted.method_10574("lives") <= 0) {
				persisted.method_10549("lives", 2);
				persisted.method_10556("permadeath", false);
				if (entity instanceof class_3222 _player)
					_player.method_7336(class_1934.field_9215);
				if (!entity.field_6002.method_8608()) {
					// The sound is fetched from the registry by the id VigorModSounds registers,
					// so both places must keep vigor:revive.
					entity.field_6002.method_8396(null, entity.method_24515(), class_2378.field_11156.method_10223(new class_2960("vigor:revive")),
							class_3419.field_15248, 1, 1);
				}
				if (entity instanceof class_1657 _player && !entity.field_6002.method_8608())
					_player.method_7353(class_2561.method_43470("You've been revived! (1 life remaining!)"), true);
			}
		}
	}
}
