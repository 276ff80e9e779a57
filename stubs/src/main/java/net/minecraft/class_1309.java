// Stand-in for Minecraft 1.19.2: LivingEntity. Effects count down each tick; a kill asks Fabric's ALLOW_DEATH first.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
	final Map<class_1291, Integer> effects = new HashMap<>();

	public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
	}

	@Override
	public void method_5773() {
		effects.replaceAll((effect, ticks) -> ticks - 1);
		effects.values().removeIf(ticks -> ticks <= 0);
	}

	public class_1799 method_6047() {
		return class_1799.field_8037;
	}

	public boolean method_6092(class_1293 effect) {
		// Replaces any running effect and always succeeds; the game's upgrade keeps the stronger
		// or longer one.
		effects.put(effect.type, effect.duration);
		return true;
	}

	public boolean method_6059(class_1291 effect) {
		return effects.containsKey(effect);
	}

	public void method_5768() {
		class_1282 source = new class_1282("outOfWorld");
		if (ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, Float.MAX_VALUE))
			method_6078(source);
	}

	public void method_6078(class_1282 source) {
		method_31472();
	}
}
