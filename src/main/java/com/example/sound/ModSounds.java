/*
 * Registers the drone flying sound event in the sound registry when this class is first
 * initialized. registerSounds only prints a line, but calling it forces the class to load and so
 * triggers the registration.
 */
package com.example.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    public static final String MOD_ID = "modid";

    public static final class_2960 DRONE_FLYING_ID = new class_2960(MOD_ID, "drone_flying");
    /**
     * The registry key and the event's own id are the same identifier, modid:drone_flying.
     */
    public static final class_3414 DRONE_FLYING = class_2378.method_10230(class_7923.field_41172,
            DRONE_FLYING_ID,
            class_3414.method_47908(DRONE_FLYING_ID));

    public static void registerSounds() {
        // Убедимся, что инициализация происходит
        System.out.println("Регистрация звуков для " + MOD_ID);
    }
}
