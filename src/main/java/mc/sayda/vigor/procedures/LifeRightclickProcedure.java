package mc.sayda.vigor.procedures;

import java.util.Map;

import mc.sayda.vigor.VigorMod;

import net.minecraft.class_1297;

public class LifeRightclickProcedure {
	public LifeRightclickProcedure() {
	}

	/**
	 * Consumes one held life by issuing "consume 1" on the entity's own source at level 4, as
	 * ConsumeLivesAllProcedure issues "consume N".
	 */
	public static void execute(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				VigorMod.LOGGER.warn("Failed to load dependency entity for procedure LifeRightclick!");
		} else {
			class_1297 entity = (class_1297) dependencies.get("entity");
			if (!entity.field_6002.method_8608() && entity.method_5682() != null) {
				entity.method_5682().method_3734().method_44252(entity.method_5671().method_9217().method_9206(4), "consume 1");
			}
		}
	}
}
