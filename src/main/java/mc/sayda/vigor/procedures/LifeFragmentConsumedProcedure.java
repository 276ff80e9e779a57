package mc.sayda.vigor.procedures;

import java.util.Map;

import mc.sayda.vigor.VigorMod;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2561;

public class LifeFragmentConsumedProcedure {
	public LifeFragmentConsumedProcedure() {
	}

	/**
	 * Adds a quarter life to the stored lives, never above the cap of 11.
	 */
	public static void execute(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				VigorMod.LOGGER.warn("Failed to load dependency entity for procedure LifeFragmentConsumed!");
		} else {
			class_1297 entity = (class_1297) dependencies.get("entity");
			class_2487 persisted = entity.getExtraCustomData().method_10562("PlayerPersisted");
			persisted.method_10549("lives", Math.min(persisted.method_10574("lives") + 0.25, 11));
			// Messages show stored lives minus one, singular when stored lives are at most 2 and not 1.
			if (entity instanceof class_1657 _player && !entity.field_6002.method_8608()) {
				_player.method_7353(class_2561.method_43470("You've consumed a Life Fragment! (" + (Math.round(persisted.method_10574("lives")) - 1)
						+ (!(persisted.method_10574("lives") > 2) && persisted.method_10574("lives") != 1 ? " life" : " lives") + " remaining)"), true);
			}
		}
	}
}
