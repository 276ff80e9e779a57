// Stand-in for Minecraft 1.19.2: MutableText, plain text only.
package net.minecraft;

public class class_5250 implements class_2561 {
	private final String string;

	public class_5250(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}
}
