// Stand-in for Minecraft 1.19.2: ItemGroup.
package net.minecraft;

public enum class_1761 {
	field_7932
}
