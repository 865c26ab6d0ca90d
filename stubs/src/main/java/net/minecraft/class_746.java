// Stand-in for Minecraft 1.20.1's ClientPlayerEntity (class_746): walks by its movement input.
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_744 field_3913 = new class_744();

    public class_746(class_1937 world, Inventory inventory) {
        super(world, inventory);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Moves a flat 0.2 blocks a tick, without the game's acceleration and friction.
        class_243 forward = class_243.method_1030(0, method_36454()).method_1021(0.2 * field_3913.field_3905);
        class_243 sideways = class_243.method_1030(0, method_36454() - 90).method_1021(0.2 * field_3913.field_3907);
        method_5784(class_1313.field_6308, forward.method_1019(sideways));
    }
}
