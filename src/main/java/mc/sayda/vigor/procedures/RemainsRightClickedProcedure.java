/*
 * Spends one held Life Soul to revive the owner named in active remains, passing only that owner
 * to RevivePlayerProcedure. The remains are not removed here; RemainsOnTickProcedure removes them
 * on a later call once the owner's lives are above zero, as the tests see after one tick.
 */
package mc.sayda.vigor.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.vigor.VigorMod;
import mc.sayda.vigor.init.VigorModItems;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public class RemainsRightClickedProcedure {
	public RemainsRightClickedProcedure() {
	}

	/**
	 * A Life Soul held against active remains is spent to revive their owner, found online by the
	 * name in "player". Anything else does nothing.
	 */
	public static void execute(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				VigorMod.LOGGER.warn("Failed to load dependency entity for procedure RemainsRightClicked!");
		} else if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				VigorMod.LOGGER.warn("Failed to load dependency sourceentity for procedure RemainsRightClicked!");
		} else {
			class_1297 entity = (class_1297) dependencies.get("entity");
			class_1297 sourceentity = (class_1297) dependencies.get("sourceentity");
			// A clicker that is not a class_1309 is checked with field_8037 in place of a held
			// stack.
			class_1799 held = (sourceentity instanceof class_1309) ? ((class_1309) sourceentity).method_6047() : class_1799.field_8037;
			if (entity.getExtraCustomData().method_10577("active") && held.method_7909().equals(VigorModItems.LIFE_SOUL) && entity.method_5682() != null) {
				class_3222 owner = entity.method_5682().method_3760().method_14566(entity.getExtraCustomData().method_10558("player"));
				// With the owner offline, the soul stays in hand.
				if (owner != null) {
					held.method_7934(1);
					// RevivePlayerProcedure reads only "entity", so the new map needs nothing
					// else.
					Map<String, Object> revive = new HashMap<>();
					revive.put("entity", owner);
					RevivePlayerProcedure.execute(revive);
				}
			}
		}
	}
}
