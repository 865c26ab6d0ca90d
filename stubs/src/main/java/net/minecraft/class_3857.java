// Stand-in for Minecraft 1.20.1's ThrownItemEntity (class_3857): falls 0.03 a tick faster each tick and hits the ground.
package net.minecraft;

public abstract class class_3857 extends class_1676 implements class_3856 {
    public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    protected abstract class_1792 method_16942();

    @Override
    public class_1799 method_7495() {
        return new class_1799(method_16942());
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // No drag or entity hits here, unlike Minecraft's; only landing on the ground triggers a
        // hit.
        method_5762(0, -0.03, 0);
        method_5784(class_1313.field_6308, method_18798());
        if (method_24828()) {
            method_7488(new class_3965(method_24515()));
        }
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }
}
