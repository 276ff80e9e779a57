/*
 * Forwards two entity calls to procedures: method_5773 runs RemainsOnTickProcedure, and
 * method_5992 runs RemainsRightClickedProcedure with the clicking player added as "sourceentity".
 */
package mc.sayda.vigor.entity;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.vigor.procedures.RemainsOnTickProcedure;
import mc.sayda.vigor.procedures.RemainsRightClickedProcedure;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

/**
 * What a player at zero lives leaves behind; it has no AI goals.
 */
public class RemainsEntity extends class_1314 {
	public RemainsEntity(class_1299<RemainsEntity> type, class_1937 world) {
		super(type, world);
	}

	@Override
	public void method_5773() {
		// The superclass's method_5773 runs first, then the procedure, which may pin these remains
		// in place or remove them.
		super.method_5773();
		RemainsOnTickProcedure.execute(dependencies());
	}

	@Override
	protected class_1269 method_5992(class_1657 sourceentity, class_1268 hand) {
		super.method_5992(sourceentity, hand);
		Map<String, Object> dependencies = dependencies();
		dependencies.put("sourceentity", sourceentity);
		RemainsRightClickedProcedure.execute(dependencies);
		// The superclass's result is dropped, and field_5812 is returned whether or not the
		// procedure revived anyone.
		return class_1269.field_5812;
	}

	private Map<String, Object> dependencies() {
		// A fresh map per call keeps the "sourceentity" added on a click out of later tick calls.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", this.method_23317());
		dependencies.put("y", this.method_23318());
		dependencies.put("z", this.method_23321());
		dependencies.put("world", this.field_6002);
		dependencies.put("entity", this);
		return dependencies;
	}
}
