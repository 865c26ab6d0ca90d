/*
 * Implements a controller item that keeps a drone's UUID under the BoundDrone key in its stack
 * NBT. Using it while sneaking removes that key. Using it normally on the client searches the
 * client world for a DroneEntity with that UUID and points the client camera at it. Each outcome
 * shows an action-bar message, and the tooltip reads the same key to pick bound or unbound lines.
 * No method here writes BoundDrone; they only read or remove it.
 */
package com.example.item;

import com.example.entity.DroneEntity;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.jetbrains.annotations.Nullable;

public class DroneControllerItem extends class_1792 {
    public DroneControllerItem(class_1792.class_1793 settings) {
        super(settings);
    }
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 controllerStack = player.method_5998(hand);
        // This read creates an empty compound on the stack if there is none, so nbt is never null
        // below, unlike the tooltip's read.
        class_2487 nbt = controllerStack.method_7948();

        if (player.method_5715()) {
            // Сброс привязки (Shift + ПКМ)
            if (nbt.method_25928("BoundDrone")) {
                nbt.method_10551("BoundDrone");
                // The key is removed on both logical sides so both copies of the stack lose it,
                // but the message is sent only on the client so it is not shown twice.
                if (world.field_9236) {
                    player.method_7353(class_2561.method_43471("message.modid.controller_unbound"), true);
                }
            } else if (world.field_9236) {
                player.method_7353(class_2561.method_43471("message.modid.controller_not_bound"), true);
            }
            // Returning here means a sneaking use never tries to connect, even when a drone is
            // bound.
            return class_1271.method_22427(controllerStack);
        }
        // Connecting uses the client singleton's world and camera, so it runs only on the client;
        // the server just returns success.
        if (world.field_9236) {
            if (nbt.method_25928("BoundDrone")) {
                UUID droneUuid = nbt.method_25926("BoundDrone");
                boolean droneFound = false;
                // A linear scan over every entity the client has loaded; a drone outside that
                // range is not found and produces the error message.
                for (class_1297 entity : class_310.method_1551().field_1687.method_18112()) {
                    // Both the UUID and the type must match, so a non-drone entity with the stored
                    // UUID is skipped.
                    if (entity.method_5667().equals(droneUuid) && entity instanceof DroneEntity) {
                        class_310.method_1551().method_1504(entity);
                        player.method_7353(class_2561.method_43471("message.modid.controller_connected"), true);
                        droneFound = true;
                        break;
                    }
                }
                if (!droneFound) {
                    player.method_7353(class_2561.method_43471("message.modid.controller_error"), true);
                }
            } else {
                player.method_7353(class_2561.method_43471("message.modid.controller_unlinked"), true);
            }
        }
        return class_1271.method_22427(controllerStack);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // The tooltip uses the nullable read so it never adds NBT to the stack; a stack with no
        // NBT shows the unbound lines.
        class_2487 nbt = stack.method_7969();
        if (nbt != null && nbt.method_25928("BoundDrone")) {
            tooltip.add(class_2561.method_43471("tooltip.modid.bound_status"));
            tooltip.add(class_2561.method_43471("tooltip.modid.bound_use"));
            tooltip.add(class_2561.method_43471("tooltip.modid.bound_reset"));
        } else {
            tooltip.add(class_2561.method_43471("tooltip.modid.unbound_status"));
            tooltip.add(class_2561.method_43471("tooltip.modid.unbound_use"));
        }
    }
}
