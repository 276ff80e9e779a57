/*
 * Turns a use of the item into one fragment taken from the held stack and a call of
 * LifeFragmentConsumedProcedure with the player's position, world and self.
 */
package mc.sayda.vigor.item;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.vigor.procedures.LifeFragmentConsumedProcedure;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class LifeFragmentItem extends class_1792 {
	public LifeFragmentItem() {
		super(new class_1792.class_1793().method_7892(class_1761.field_7932));
	}

	/**
	 * Takes one fragment from the held stack, then adds its quarter life.
	 */
	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 entity, class_1268 hand) {
		entity.method_6047().method_7934(1);
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", entity.method_23317());
		dependencies.put("y", entity.method_23318());
		dependencies.put("z", entity.method_23321());
		dependencies.put("world", world);
		dependencies.put("entity", entity);
		// From 6 stored lives one use gives 6.25, shown as "5 lives remaining" because 6.25 rounds
		// to 6, minus 1; from 10.9 it stops at 11.
		LifeFragmentConsumedProcedure.execute(dependencies);
		return class_1271.method_22427(entity.method_6047());
	}
}
