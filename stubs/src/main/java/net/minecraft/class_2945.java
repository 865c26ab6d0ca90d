// Stand-in for Minecraft 1.20.1's DataTracker (class_2945): keeps an entity's tracked values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private final Map<class_2940<?>, Object> values = new HashMap<>();

    public static <T> class_2940<T> method_12791(Class<?> entityClass, class_2941<T> handler) {
        return new class_2940<>();
    }

    public <T> void method_12784(class_2940<T> data, T value) {
        values.put(data, value);
    }

    public <T> void method_12778(class_2940<T> data, T value) {
        values.put(data, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        return (T) values.get(data);
    }

    /** What the server's tracker sends to a client copy. */
    public void copyFrom(class_2945 other) {
        values.putAll(other.values);
    }
}
