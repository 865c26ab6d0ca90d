// Stand-in for Minecraft 1.20.1's MutableText (class_5250).
package net.minecraft;

public record class_5250(String text, boolean translatable) implements class_2561 {
    @Override
    public String getString() {
        return translatable ? LANG.getOrDefault(text, text) : text;
    }
}
