// Stand-in for Minecraft 1.20.1's ModelTransformationMode (class_811).
package net.minecraft;

public enum class_811 {
    field_4315
}
