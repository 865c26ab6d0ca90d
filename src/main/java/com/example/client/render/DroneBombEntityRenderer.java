/*
 * Draws a dropped bomb as the PART_BOMB item model instead of a cuboid model, turned to the yaw
 * the bomb was dropped with, doubled in size and lifted. The transforms sit inside a push/pop
 * pair, so the base renderer called afterwards sees the untouched matrix.
 */
package com.example.client.render;

import com.example.entity.DroneBombEntity;
import com.example.item.ModItems;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_897;

public class DroneBombEntityRenderer extends class_897<DroneBombEntity> {

    public DroneBombEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public void method_3936(DroneBombEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        // Turning by 180 minus the drop yaw mirrors DroneEntityRenderer, so a bomb faces the way
        // its drone did; for example, a drop yaw of 90 gives 90 degrees about Y.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F - entity.getDropYaw()));
        matrices.method_22905(2.0F, 2.0F, 2.0F);
        // This translation comes after the scale, so it is applied in scaled units: 0.5 × 2 moves
        // the item up one full block.
        matrices.method_22904(0.0, 0.5, 0.0);
        class_310.method_1551().method_1480().method_23178(
            new class_1799(ModItems.PART_BOMB),
            class_811.field_4315,
            light,
            class_4608.field_21444,
            matrices,
            vertexConsumers,
            entity.method_37908(),
            0
        );
        // Popping before the super call keeps the rotation and scale off anything the base
        // renderer draws.
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(DroneBombEntity entity) {
        // Returns the same texture id as the drone renderer.
        return new class_2960("modid", "textures/item/drone.png");
    }
}
