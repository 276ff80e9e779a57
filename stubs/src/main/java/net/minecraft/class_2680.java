// Stand-in for Minecraft 1.19.2: BlockState.
package net.minecraft;

public class class_2680 {
	private final class_2248 block;

	public class_2680(class_2248 block) {
		this.block = block;
	}

	public class_2248 method_26204() {
		return block;
	}

	// The stand-in world has no fluids: every block holds the empty fluid.
	public class_3610 method_26227() {
		return new class_3610();
	}
}
