// Stand-in for Minecraft 1.20.1's KeyBinding (class_304): held or not, and the clicks not yet read.
package net.minecraft;

public class class_304 {
    public boolean pressed;
    public int timesPressed;

    public boolean method_1434() {
        return pressed;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }
}
