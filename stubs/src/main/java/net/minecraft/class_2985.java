// Stand-in for Minecraft 1.19.2: PlayerAdvancementTracker.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2985 {
	private final Map<class_2960, class_167> progress = new LinkedHashMap<>();

	public class_167 method_12882(class_161 advancement) {
		return progress.computeIfAbsent(advancement.id, id -> new class_167(advancement.criteria));
	}

	public boolean method_12878(class_161 advancement, String criterion) {
		// Gives no rewards and no announcement when an advancement completes, unlike Minecraft.
		return advancement.criteria.contains(criterion) && method_12882(advancement).obtained.add(criterion);
	}

	// The advancements done.
	@Override
	public String toString() {
		return progress.keySet().stream().filter(id -> progress.get(id).method_740()).toList().toString();
	}
}
