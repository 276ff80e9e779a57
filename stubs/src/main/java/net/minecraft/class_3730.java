// Stand-in for Minecraft 1.19.2: SpawnReason.
package net.minecraft;

public enum class_3730 {
	field_16471
}
