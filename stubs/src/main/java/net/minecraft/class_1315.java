// Stand-in for Minecraft 1.19.2: EntityData.
package net.minecraft;

public interface class_1315 {
}
