// Stand-in for Minecraft 1.19.2: BlockPos, the block that holds a point.
package net.minecraft;

public class class_2338 extends class_2382 {
	public class_2338(double x, double y, double z) {
		super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
}
