/*
 * Spawns a DroneEntity when the item is used on a block. On the server it places the drone in the
 * block next to the clicked face, records the user as owner and takes one item unless that player
 * is in creative mode. The client does nothing but also returns success.
 */
package com.example.item;

import com.example.entity.DroneEntity;
import com.example.entity.ModEntities;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

public class DroneItem extends class_1792 {
    public DroneItem(class_1792.class_1793 settings) {
        super(settings);
    }
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        if (!world.field_9236) {
            // Example: clicking the top face of the block at (10, 64, -3) gives pos (10, 65, -3).
            class_2338 pos = context.method_8037().method_10093(context.method_8038());
            DroneEntity droneEntity = new DroneEntity(ModEntities.DRONE, world);
            // Continuing the example, the drone is set at (10.5, 65.0, -2.5), centred in that
            // block column and resting on the clicked block's top.
            droneEntity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
            // With no player in the context, the drone gets no owner and no item is consumed.
            if (context.method_8036() != null) {
                droneEntity.setOwnerUuid(context.method_8036().method_5667());
            }
            world.method_8649(droneEntity);
            if (context.method_8036() != null && !context.method_8036().method_7337()) {
                context.method_8041().method_7934(1);
            }
        }
        return class_1269.field_5812;
    }
}
