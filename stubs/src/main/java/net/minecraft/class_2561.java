// Stand-in for Minecraft 1.20.1's Text (class_2561): literal text, or a key resolved through the loaded lang file.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public interface class_2561 {
    /** The lang file the stand-in game loaded. */
    Map<String, String> LANG = new HashMap<>();

    String getString();

    static class_5250 method_43470(String text) {
        return new class_5250(text, false);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(key, true);
    }
}
