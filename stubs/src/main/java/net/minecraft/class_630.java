// Stand-in for Minecraft 1.20.1's ModelPart (class_630): named children, visibility and yaw; the stand-in has no renderer to draw it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_630 {
    private final Map<String, class_630> children = new HashMap<>();
    public boolean field_3665 = true;
    public float field_3675;

    public class_630 method_32086(String name) {
        return children.get(name);
    }

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
    }
}
