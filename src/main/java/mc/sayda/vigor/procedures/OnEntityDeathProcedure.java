/*
 * Listens for deaths through Fabric's ALLOW_DEATH event and, for players only, runs
 * ReviveSelfProcedure.
 */
package mc.sayda.vigor.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.vigor.VigorMod;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1657;

public class OnEntityDeathProcedure {
	public OnEntityDeathProcedure() {
		// Constructing this class registers another ALLOW_DEATH handler. It runs before the
		// inventory drops and never cancels the death.
		ServerLivingEntityEvents.ALLOW_DEATH.register((entity, damageSource, amount) -> {
			// Position and world are carried too, though only "entity" is read on the way to
			// ReviveSelfProcedure.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", entity.method_23317());
			dependencies.put("y", entity.method_23318());
			dependencies.put("z", entity.method_23321());
			dependencies.put("world", entity.field_6002);
			dependencies.put("entity", entity);
			execute(dependencies);
			return true;
		});
	}

	/**
	 * Also callable directly: an absent "entity" key logs a warning, a null one is skipped quietly
	 * and a non-player does nothing.
	 */
	public static void execute(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				VigorMod.LOGGER.warn("Failed to load dependency entity for procedure OnEntityDeath!");
		} else if (dependencies.get("entity") instanceof class_1657) {
			ReviveSelfProcedure.execute(dependencies);
		}
	}
}
