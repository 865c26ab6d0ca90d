// Stand-in for Minecraft 1.20.1's TextRenderer (class_327): 6 pixels a character.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        return 6 * text.length();
    }
}
