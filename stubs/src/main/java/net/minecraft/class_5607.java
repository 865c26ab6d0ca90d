// Stand-in for Minecraft 1.20.1's TexturedModelData (class_5607).
package net.minecraft;

/**
 * Cannot build a model part here, unlike Minecraft's.
 */
public record class_5607(class_5609 data, int textureWidth, int textureHeight) {
    public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) {
        return new class_5607(data, textureWidth, textureHeight);
    }
}
