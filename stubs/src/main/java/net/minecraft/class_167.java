// Stand-in for Minecraft 1.19.2: AdvancementProgress.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_167 {
	final Set<String> criteria;
	final Set<String> obtained = new HashSet<>();

	class_167(Set<String> criteria) {
		this.criteria = criteria;
	}

	public boolean method_740() {
		// Empty criteria give true here; the game's gives false.
		return obtained.containsAll(criteria);
	}

	public Iterable<String> method_731() {
		return criteria.stream().filter(criterion -> !obtained.contains(criterion)).toList();
	}
}
