// Stand-in for Minecraft 1.20.1's ModelPartData (class_5610): a part's cuboids, transform and named children.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public record class_5610(class_5606 builder, class_5603 transform, Map<String, class_5610> children) {
    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(builder, transform, new LinkedHashMap<>());
        children.put(name, child);
        return child;
    }
}
