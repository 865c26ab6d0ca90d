/*
 * Registers the drone and drone bomb entity types in the entity type registry under the modid
 * namespace, each with its hitbox size and network tracking settings. Both registrations run in
 * static initializers when the class is first loaded. Calling the empty registerEntities method is
 * enough to trigger that load.
 */
package com.example.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class ModEntities {
    /**
     * Registered as modid:drone in the misc spawn group with a 0.8 wide, 0.3 tall hitbox.
     */
    public static final class_1299<DroneEntity> DRONE = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("modid", "drone"),
            FabricEntityTypeBuilder.<DroneEntity>create(class_1311.field_17715, DroneEntity::new)
                    .dimensions(class_4048.method_18385(0.8f, 0.3f))
                    // Wide tracking range with updates every tick
                    .trackRangeBlocks(256)
                    .trackedUpdateRate(1)
                    .build()
    );

    /**
     * The bomb has a 0.25 cube hitbox and is tracked at half the drone's range, with updates every
     * 10 ticks instead of every tick.
     */
    public static final class_1299<DroneBombEntity> DRONE_BOMB = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("modid", "drone_bomb"),
            FabricEntityTypeBuilder.<DroneBombEntity>create(class_1311.field_17715, DroneBombEntity::new)
                    .dimensions(class_4048.method_18385(0.25f, 0.25f))
                    .trackRangeBlocks(128)
                    .trackedUpdateRate(10)
                    .build()
    );

    /**
     * The body is empty; the call only ensures the class and its static fields are initialized.
     */
    public static void registerEntities() {
        // Entities registered through static initialization
    }
}
