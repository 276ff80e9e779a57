// Stand-in for Minecraft 1.19.2: ItemStack.
package net.minecraft;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(new class_1792(new class_1792.class_1793()), 0);
	final class_1792 item;
	int count;

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item.method_8389();
		this.count = count;
	}

	// An empty stack holds the air item of EMPTY.
	public class_1792 method_7909() {
		return method_7960() ? field_8037.item : item;
	}

	public int method_7947() {
		return method_7960() ? 0 : count;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public boolean method_7960() {
		return count <= 0 || item == field_8037.item;
	}

	@Override
	public String toString() {
		// An empty stack reads "nothing" here, where Minecraft prints a count and air.
		return method_7960() ? "nothing" : count + " " + class_2378.field_11142.method_10221(item);
	}
}
