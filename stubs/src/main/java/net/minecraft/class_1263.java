// Stand-in for Minecraft 1.19.2: Inventory.
package net.minecraft;

public interface class_1263 {
}
