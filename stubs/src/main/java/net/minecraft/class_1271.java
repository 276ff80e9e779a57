// Stand-in for Minecraft 1.19.2: TypedActionResult.
package net.minecraft;

public class class_1271<T> {
	/**
	 * These are public here, while Minecraft exposes them through getters.
	 */
	public final class_1269 result;
	public final T value;

	public class_1271(class_1269 result, T value) {
		this.result = result;
		this.value = value;
	}

	public static <T> class_1271<T> method_22427(T value) {
		return new class_1271<>(class_1269.field_5812, value);
	}

	public static <T> class_1271<T> method_22430(T value) {
		return new class_1271<>(class_1269.field_5811, value);
	}
}
