// Stand-in for Minecraft 1.19.2: Random.
package net.minecraft;

import java.util.Random;

public class class_5819 {
	/**
	 * Cannot be seeded, unlike Minecraft's Random.
	 */
	private final Random random = new Random();

	public float method_43057() {
		return random.nextFloat();
	}
}
