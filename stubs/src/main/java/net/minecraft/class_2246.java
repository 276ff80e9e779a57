// Stand-in for Minecraft 1.19.2: Blocks.
package net.minecraft;

public class class_2246 {
	/**
	 * These are plain instances without Minecraft's block settings.
	 */
	public static final class_2248 field_10124 = new class_2248();
	public static final class_2248 field_10543 = new class_2248();
	public static final class_2248 field_10243 = new class_2248();
	public static final class_2248 field_10340 = new class_2248();
}
