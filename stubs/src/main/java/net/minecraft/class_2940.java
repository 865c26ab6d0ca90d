// Stand-in for Minecraft 1.20.1's TrackedData (class_2940): the key of one tracked value.
package net.minecraft;

public final class class_2940<T> {
}
