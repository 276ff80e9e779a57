// Stand-in for Minecraft 1.19.2: Block.
package net.minecraft;

public class class_2248 {
}
