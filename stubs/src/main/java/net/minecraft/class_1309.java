// Stand-in for Minecraft 1.20.1's LivingEntity (class_1309): the stacks in its two hands.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? method_6047() : method_6079();
    }

    public abstract class_1799 method_6047();

    public abstract class_1799 method_6079();

    /** The break animation and sound of a tool: the stand-in has neither. */
    public void method_20236(class_1268 hand) {
    }
}
