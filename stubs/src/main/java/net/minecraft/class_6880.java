// Stand-in for Minecraft 1.20.1's RegistryEntry (class_6880).
package net.minecraft;

public record class_6880<T>(T comp_349) {
}
