/*
 * Item with no overrides; ReviveSelfProcedure removes one from a dying player.
 */
package mc.sayda.vigor.item;

import net.minecraft.class_1761;
import net.minecraft.class_1792;

public class SoulWardenItem extends class_1792 {
	public SoulWardenItem() {
		super(new class_1792.class_1793().method_7892(class_1761.field_7932));
	}
}
