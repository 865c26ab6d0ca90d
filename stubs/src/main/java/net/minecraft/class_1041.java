// Stand-in for Minecraft 1.20.1's Window (class_1041): 427x240 scaled pixels.
package net.minecraft;

public class class_1041 {
    public int method_4486() {
        return 427;
    }

    public int method_4502() {
        return 240;
    }
}
