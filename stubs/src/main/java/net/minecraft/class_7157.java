// Stand-in for Minecraft 1.19.2: CommandRegistryAccess.
package net.minecraft;

public class class_7157 {
}
