// Stand-in for Minecraft 1.19.2: FluidState, only the empty fluid, which is never still.
package net.minecraft;

public class class_3610 {
	public boolean method_15771() {
		return false;
	}
}
