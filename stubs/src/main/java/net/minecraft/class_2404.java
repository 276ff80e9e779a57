// Stand-in for Minecraft 1.19.2: FluidBlock.
package net.minecraft;

public class class_2404 extends class_2248 {
}
