// Stand-in for Minecraft 1.19.2: PlayerInventory, 36 slots; the selected slot 0 is the main hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public class class_1661 implements class_1263 {
	public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
	public int field_7545;

	public class_1799 method_7391() {
		return field_7547.get(field_7545);
	}

	// Tops up stacks of the same item to 64 first, then fills empty slots; false when not all fits.
	public boolean method_7394(class_1799 stack) {
		for (boolean merging : new boolean[] {true, false})
			for (int slot = 0; slot < field_7547.size() && !stack.method_7960(); slot++) {
				class_1799 held = field_7547.get(slot);
				if (merging ? held.method_7960() || held.item != stack.item : !held.method_7960())
					continue;
				if (!merging)
					field_7547.set(slot, held = new class_1799(stack.item, 0));
				int moved = Math.min(64 - held.count, stack.count);
				held.count += moved;
				stack.count -= moved;
			}
		return stack.method_7960();
	}

	// Takes up to maxCount matching items, slot by slot; returns how many it took.
	public int method_29280(Predicate<class_1799> shouldRemove, int maxCount, class_1263 craftingInventory) {
		int removed = 0;
		for (class_1799 stack : field_7547) {
			if (!stack.method_7960() && shouldRemove.test(stack)) {
				int taken = Math.min(stack.count, maxCount - removed);
				stack.method_7934(taken);
				removed += taken;
			}
		}
		return removed;
	}
}
