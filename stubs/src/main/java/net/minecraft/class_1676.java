// Stand-in for Minecraft 1.20.1's ProjectileEntity (class_1676).
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    protected void method_7488(class_239 hitResult) {
    }
}
