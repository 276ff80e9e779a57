// Stand-in for Minecraft 1.19.2: NbtCompound, its values in a sorted map.
package net.minecraft;

import java.util.TreeMap;

public class class_2487 implements class_2520 {
	private final TreeMap<String, Object> values = new TreeMap<>();

	// A missing key gives a new compound that is not stored.
	public class_2487 method_10562(String key) {
		return values.get(key) instanceof class_2487 compound ? compound : new class_2487();
	}

	public boolean method_33133() {
		return values.isEmpty();
	}

	public void method_10566(String key, class_2520 value) {
		values.put(key, value);
	}

	public double method_10574(String key) {
		return values.get(key) instanceof Double value ? value : 0;
	}

	public void method_10549(String key, double value) {
		values.put(key, value);
	}

	public boolean method_10577(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}

	public void method_10556(String key, boolean value) {
		values.put(key, value);
	}

	public String method_10558(String key) {
		return values.get(key) instanceof String value ? value : "";
	}

	public void method_10582(String key, String value) {
		values.put(key, value);
	}

	public class_2487 method_10553() {
		class_2487 copy = new class_2487();
		// Only nested compounds are copied, and other stored values are shared, whereas Minecraft
		// copies every element.
		values.forEach((key, value) -> copy.values.put(key, value instanceof class_2487 compound ? compound.method_10553() : value));
		return copy;
	}

	@Override
	public String toString() {
		// Prints key=value pairs in key order, not Minecraft's SNBT form.
		return values.toString();
	}
}
