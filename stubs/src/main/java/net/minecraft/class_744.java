// Stand-in for Minecraft 1.20.1's Input (class_744): the client player's movement input.
package net.minecraft;

public class class_744 {
    public boolean field_3903, field_3904;
    public float field_3905, field_3907;
}
