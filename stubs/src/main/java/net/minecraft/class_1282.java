// Stand-in for Minecraft 1.19.2: DamageSource.
package net.minecraft;

public class class_1282 {
	public final String name;

	public class_1282(String name) {
		this.name = name;
	}
}
