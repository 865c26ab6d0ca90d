// Stand-in for Minecraft 1.20.1's PlayerEntity (class_1657): a hotbar shared by the server and client player, creative and sneaking flags, messages.
package net.minecraft;

import java.util.Arrays;

import net.minecraft.client.main.Main;

public abstract class class_1657 extends class_1309 {
    public final Inventory inventory;

    protected class_1657(class_1937 world, Inventory inventory) {
        super(new class_1299<>(null), world);
        this.inventory = inventory;
        method_5814(0, 64, 0);
    }

    public boolean method_7337() {
        return inventory.creative;
    }

    @Override
    public boolean method_5715() {
        return inventory.sneaking;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        Main.log("[message] " + message.getString());
    }

    @Override
    public class_1799 method_6047() {
        return inventory.stacks[inventory.selected];
    }

    /** The offhand stays empty. */
    @Override
    public class_1799 method_6079() {
        return class_1799.field_8037;
    }

    @Override
    protected void method_5693() {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }

    /** One hotbar for both sides, as inventory sync would keep it; the selected slot is the main hand. */
    public static class Inventory {
        public final class_1799[] stacks = new class_1799[9];
        public int selected;
        public boolean creative, sneaking;

        public Inventory() {
            Arrays.fill(stacks, class_1799.field_8037);
        }
    }
}
