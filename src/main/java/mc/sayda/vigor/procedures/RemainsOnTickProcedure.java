package mc.sayda.vigor.procedures;

import java.util.Map;

import mc.sayda.vigor.VigorMod;

import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

public class RemainsOnTickProcedure {
	public RemainsOnTickProcedure() {
	}

	/**
	 * Active remains stay at their stored dX, dY, dZ until their owner, the online player named in
	 * "player", has lives above zero again; then they are removed. Remains that are not active, as
	 * from the spawn egg, are left alone.
	 */
	public static void execute(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				VigorMod.LOGGER.warn("Failed to load dependency entity for procedure RemainsOnTick!");
		} else {
			class_1297 entity = (class_1297) dependencies.get("entity");
			class_2487 data = entity.getExtraCustomData();
			if (data.method_10577("active") && entity.method_5682() != null) {
				entity.method_5859(data.method_10574("dX"), data.method_10574("dY"), data.method_10574("dZ"));
				class_3222 owner = entity.method_5682().method_3760().method_14566(data.method_10558("player"));
				if (owner != null && owner.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") > 0)
					entity.method_31472();
			}
		}
	}
}
