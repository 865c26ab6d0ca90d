// Stand-in for Minecraft 1.20.1's SoundEvents (class_3417); the mappings leave their names out, so each id is its field's name.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14559 = of("field_14559");
    public static final class_3414 field_14611 = of("field_14611");
    public static final class_6880<class_3414> field_14622 = new class_6880<>(of("field_14622"));
    public static final class_3414 field_14905 = of("field_14905");
    public static final class_3414 field_14959 = of("field_14959");
    public static final class_3414 field_23116 = of("field_23116");

    private static class_3414 of(String name) {
        return class_3414.method_47908(new class_2960("minecraft", name));
    }
}
