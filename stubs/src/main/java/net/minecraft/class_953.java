// Stand-in for Minecraft 1.20.1's FlyingItemEntityRenderer (class_953).
package net.minecraft;

/**
 * Draws nothing here, unlike the game's version, which renders the entity's item stack.
 */
public class class_953<T extends class_1297 & class_3856> extends class_897<T> {
    public class_953(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public class_2960 method_3931(T entity) {
        return new class_2960("minecraft", "textures/atlas/blocks.png");
    }
}
