// Stand-in for Minecraft 1.20.1's Items (class_1802): the two the mod names.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8357 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8626 = new class_1792(new class_1792.class_1793());
}
