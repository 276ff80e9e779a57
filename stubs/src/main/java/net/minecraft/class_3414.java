// Stand-in for Minecraft 1.19.2: SoundEvent.
package net.minecraft;

public class class_3414 {
	final class_2960 id;

	public class_3414(class_2960 id) {
		this.id = id;
	}
}
