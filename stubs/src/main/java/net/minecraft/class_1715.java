// Stand-in for Minecraft 1.19.2: CraftingInventory; the stand-in's is always empty.
package net.minecraft;

public class class_1715 implements class_1263 {
}
