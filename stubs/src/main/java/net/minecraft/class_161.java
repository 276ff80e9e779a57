// Stand-in for Minecraft 1.19.2: Advancement, its identifier and criteria names.
package net.minecraft;

import java.util.Set;

public class class_161 {
	final class_2960 id;
	final Set<String> criteria;

	public class_161(class_2960 id, Set<String> criteria) {
		this.id = id;
		this.criteria = criteria;
	}
}
