// Stand-in for Minecraft 1.19.2: PlayerEntity. Its messages print as "[NAME] text".
package net.minecraft;

import java.util.Optional;

public class class_1657 extends class_1309 {
	public final class_1723 field_7498 = new class_1723();
	private final class_1661 inventory = new class_1661();
	private final String name;
	private Optional<class_4208> lastDeathPos = Optional.empty();

	public class_1657(class_1937 world, String name) {
		// Passes a null entity type; the game gives players their own type.
		super(null, world);
		this.name = name;
	}

	public class_1661 method_31548() {
		return inventory;
	}

	@Override
	public class_1799 method_6047() {
		return inventory.method_7391();
	}

	@Override
	public class_2561 method_5476() {
		return class_2561.method_43470(name);
	}

	public void method_7353(class_2561 message, boolean overlay) {
		System.out.println("[" + name + "] " + message.getString());
	}

	public Optional<class_4208> method_43122() {
		return lastDeathPos;
	}

	public void method_43120(Optional<class_4208> pos) {
		lastDeathPos = pos;
	}
}
