// Stand-in for Minecraft 1.20.1's BlockHitResult (class_3965): the block that was hit.
package net.minecraft;

public class class_3965 extends class_239 {
    public final class_2338 pos;

    public class_3965(class_2338 pos) {
        this.pos = pos;
    }
}
