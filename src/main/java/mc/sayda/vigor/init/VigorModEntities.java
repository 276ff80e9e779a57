/*
 * Registers the remains entity type under vigor:remains, built from RemainsEntity::new with a 0.6
 * by 0.6 size, and registers a default attribute set for it with Fabric.
 */
package mc.sayda.vigor.init;

import mc.sayda.vigor.entity.RemainsEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

/**
 * REMAINS stays null until load() runs, which VigorMod calls before VigorModItems.load().
 */
public class VigorModEntities {
	public static class_1299<RemainsEntity> REMAINS;

	public static void load() {
		REMAINS = class_2378.method_10230(class_2378.field_11145, new class_2960("vigor", "remains"),
				class_1299.class_1300.method_5903(RemainsEntity::new, class_1311.field_17715).method_17687(0.6f, 0.6f).method_5905("remains"));
		// Attributes are registered for the object just stored in REMAINS, so the assignment must
		// come first.
		FabricDefaultAttributeRegistry.register(REMAINS, class_1308.method_26828());
	}
}
