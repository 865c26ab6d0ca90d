// Stand-in for Minecraft 1.20.1's ParticleTypes (class_2398); the mappings leave their names out, so each is named by its field.
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_11204 = new class_2394("field_11204");
    public static final class_2394 field_11205 = new class_2394("field_11205");
    public static final class_2394 field_11237 = new class_2394("field_11237");
}
