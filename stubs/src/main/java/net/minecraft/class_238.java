// Stand-in for Minecraft 1.19.2: Box.
package net.minecraft;

public class class_238 {
	private final class_243 min, max;

	public class_238(class_243 from, class_243 to) {
		min = new class_243(Math.min(from.field_1352, to.field_1352), Math.min(from.field_1351, to.field_1351), Math.min(from.field_1350, to.field_1350));
		max = new class_243(Math.max(from.field_1352, to.field_1352), Math.max(from.field_1351, to.field_1351), Math.max(from.field_1350, to.field_1350));
	}

	public class_238 method_1014(double value) {
		return new class_238(new class_243(min.field_1352 - value, min.field_1351 - value, min.field_1350 - value),
				new class_243(max.field_1352 + value, max.field_1351 + value, max.field_1350 + value));
	}

	public boolean method_1008(double x, double y, double z) {
		return x >= min.field_1352 && x < max.field_1352 && y >= min.field_1351 && y < max.field_1351 && z >= min.field_1350 && z < max.field_1350;
	}
}
