package mc.sayda.vigor.procedures;

import java.util.Map;

import mc.sayda.vigor.VigorMod;
import mc.sayda.vigor.init.VigorModItems;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;

public class ReviveSelfProcedure {
	public ReviveSelfProcedure() {
	}

	/**
	 * A dying player with a Soul Warden anywhere in the inventory loses one and gets one stored
	 * life back, so the respawn that follows costs no life.
	 */
	public static void execute(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				VigorMod.LOGGER.warn("Failed to load dependency entity for procedure ReviveSelf!");
		} else if (dependencies.get("entity") instanceof class_1657 _player) {
			class_1799 stackToRemove = new class_1799(VigorModItems.SOUL_WARDEN);
			if (_player.method_31548().method_29280((itemstack1) -> stackToRemove.method_7909() == itemstack1.method_7909(), 1, _player.field_7498.method_29281()) > 0) {
				class_2487 persisted = _player.getExtraCustomData().method_10562("PlayerPersisted");
				persisted.method_10549("lives", persisted.method_10574("lives") + 1);
				if (!_player.field_6002.method_8608())
					_player.method_7353(class_2561.method_43470("Your Soul Warden kept your life!"), true);
			}
		}
	}
}
