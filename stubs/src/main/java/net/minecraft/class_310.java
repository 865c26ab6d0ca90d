// Stand-in for Minecraft 1.20.1's MinecraftClient (class_310): the client's world, player, camera, options, sounds, item renderer and window.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_310 {
    private static class_310 instance;
    public class_638 field_1687;
    public class_746 field_1724;
    public class_1297 field_1719;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    private final class_1144 soundManager = new class_1144();
    private final class_918 itemRenderer = new class_918();
    private final class_1041 window = new class_1041();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public class_918 method_1480() {
        return itemRenderer;
    }

    public class_1041 method_22683() {
        return window;
    }

    /**
     * Only stores the entity and logs it here; Minecraft's also notifies its game renderer.
     */
    public void method_1504(class_1297 entity) {
        field_1719 = entity;
        Main.log("[camera] " + (entity instanceof class_1657 ? "player" : class_7923.field_41177.getId(entity.type) + " " + entity.method_5628()));
    }
}
