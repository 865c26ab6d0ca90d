// Stand-in for Minecraft 1.20.1's DrawContext (class_332): logs each text drawn and counts the fills.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_332 {
    private final class_4587 matrices = new class_4587();
    public int fills;

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        fills++;
    }

    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        Main.log(String.format("[hud] %s @ %d %d #%X", text, x, y, color));
        return x + textRenderer.method_1727(text);
    }

    public class_4587 method_51448() {
        return matrices;
    }
}
