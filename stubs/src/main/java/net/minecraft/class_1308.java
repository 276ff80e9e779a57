// Stand-in for Minecraft 1.19.2: MobEntity. As in the game, its type needs default attributes.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_1308 extends class_1309 {
	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		if (!FabricDefaultAttributeRegistry.ATTRIBUTES.containsKey(type))
			throw new IllegalStateException("No default attributes for " + type.id);
	}

	public static class_5132.class_5133 method_26828() {
		return new class_5132.class_5133();
	}

	@Override
	public class_1269 method_5688(class_1657 player, class_1268 hand) {
		return method_5992(player, hand);
	}

	protected class_1269 method_5992(class_1657 player, class_1268 hand) {
		return class_1269.field_5811;
	}

	/**
	 * Returns entityData untouched; the game's also rolls mob traits such as left-handedness
	 * first.
	 */
	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, class_2487 entityNbt) {
		return entityData;
	}
}
