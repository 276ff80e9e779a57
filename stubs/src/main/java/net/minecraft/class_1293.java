// Stand-in for Minecraft 1.19.2: StatusEffectInstance.
package net.minecraft;

public class class_1293 {
	final class_1291 type;
	final int duration;

	/**
	 * Amplifier, ambient and visible are dropped, unlike in the game.
	 */
	public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean visible) {
		this.type = type;
		this.duration = duration;
	}
}
