// Stand-in for Minecraft 1.20.1's ItemRenderer (class_918): logs each item drawn, whether its model is there, and where.
package net.minecraft;

import java.util.Locale;

import net.minecraft.client.main.Main;
import org.joml.Matrix4f;

public class class_918 {
    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
        class_2960 id = class_7923.field_41178.getId(stack.getItem());
        boolean model = getClass().getResource("/assets/" + id.namespace() + "/models/item/" + id.path() + ".json") != null;
        Matrix4f m = matrices.peek();
        Main.log(String.format(Locale.ROOT, "[render] %s model %s at %.3f %.3f %.3f yaw %.1f", id, model, m.m30(), m.m31(), m.m32(), Math.toDegrees(Math.atan2(m.m20(), m.m00()))));
    }
}
