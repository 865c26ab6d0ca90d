// Stand-in for Minecraft 1.20.1's NbtCompound (class_2487): a map of named values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public void method_10551(String key) {
        values.remove(key);
    }

    public void method_10569(String key, int value) {
        put(key, value);
    }

    public void method_10548(String key, float value) {
        put(key, value);
    }

    public void method_10556(String key, boolean value) {
        put(key, value);
    }

    public void method_25927(String key, UUID value) {
        put(key, value);
    }

    public int method_10550(String key) {
        return get(key) instanceof Number n ? n.intValue() : 0;
    }

    public float method_10583(String key) {
        return get(key) instanceof Number n ? n.floatValue() : 0;
    }

    /**
     * Only a stored boolean reads true here; Minecraft keeps booleans as bytes, so any nonzero
     * number under the key also reads true.
     */
    public boolean method_10577(String key) {
        return get(key) instanceof Boolean b && b;
    }

    public boolean method_25928(String key) {
        return get(key) instanceof UUID;
    }

    public UUID method_25926(String key) {
        return (UUID) get(key);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
