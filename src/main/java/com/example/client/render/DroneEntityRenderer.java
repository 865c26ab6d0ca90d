/*
 * Assembles a drone from separate item models: the body, the bomb only while the entity carries
 * one, and four rotors that each spin about their own pivot. All parts share one pushed transform
 * (yaw, 2x scale, lift), and each rotor adds its own rotation inside a nested push/pop. The matrix
 * is popped before the base renderer runs.
 */
package com.example.client.render;

import com.example.entity.DroneEntity;
import com.example.item.ModItems;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_897;
import net.minecraft.class_918;

public class DroneEntityRenderer extends class_897<DroneEntity>
{
    public DroneEntityRenderer(class_5617.class_5618 ctx)
    {
        super(ctx);
    }

    @Override
    public void method_3936(DroneEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light)
    {
        matrices.method_22903();

        // Interpolates between the previous and current yaw for smooth motion between ticks; for
        // example, tickDelta 0.5, previous 10 and current 20 give 15, hence a 165 degree turn.
        float lerpYaw = class_3532.method_16439(tickDelta, entity.field_5982, entity.method_36454());
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F - lerpYaw));

        matrices.method_22905(2.0F, 2.0F, 2.0F);
        // Applied after the 2x scale, so this lifts the parts by one block.
        matrices.method_46416(0.0F, 0.5F, 0.0F);

        class_918 itemRenderer = class_310.method_1551().method_1480();

        itemRenderer.method_23178(
                new class_1799(ModItems.PART_BODY),
                class_811.field_4315,
                light,
                class_4608.field_21444,
                matrices,
                vertexConsumers,
                entity.method_37908(),
                0
        );

        if (entity.hasBomb())
        {
            itemRenderer.method_23178(
                    new class_1799(ModItems.PART_BOMB),
                    class_811.field_4315,
                    light,
                    class_4608.field_21444,
                    matrices,
                    vertexConsumers,
                    entity.method_37908(),
                    0
            );
        }

        // Degrees, 100 per tick of entity age plus the partial tick; for example, age 3 and
        // tickDelta 0.5 give 350 degrees.
        float rotorAngle = (entity.field_6012 + tickDelta) * 100.0f;

        // Pivots are in 16-pixel item units; rotors 1 and 4 turn one way and 2 and 3 the other.
        renderRotor(matrices, itemRenderer, vertexConsumers, light, entity, ModItems.PART_ROTOR1, rotorAngle,  13.5f, 4.0f, 12.45f);
        renderRotor(matrices, itemRenderer, vertexConsumers, light, entity, ModItems.PART_ROTOR2, -rotorAngle, 2.525f, 4.1f, 3.225f);
        renderRotor(matrices, itemRenderer, vertexConsumers, light, entity, ModItems.PART_ROTOR3, -rotorAngle, 13.475f, 4.1f, 3.225f);
        renderRotor(matrices, itemRenderer, vertexConsumers, light, entity, ModItems.PART_ROTOR4, rotorAngle, 2.5f, 4.0f, 12.45f);

        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    /**
     * Rotates about a pivot by translating to it, rotating, then translating back; without this
     * the rotor would swing around the item origin. The push/pop keeps each rotor's spin from
     * adding into the next one.
     */
    private void renderRotor(class_4587 matrices, class_918 itemRenderer, class_4597 vertexConsumers, int light,
                               DroneEntity entity, class_1792 rotorItem, float angle, float px, float py, float pz) {
        matrices.method_22903();
        // Converts pixels to block units centred on the item, for example 13.5 / 16 - 0.5 =
        // 0.34375.
        float pivotX = px / 16.0F - 0.5f;
        float pivotY = py / 16.0F - 0.5f;
        float pivotZ = pz / 16.0F - 0.5f;

        matrices.method_46416(pivotX, pivotY, pivotZ);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(angle));
        matrices.method_46416(-pivotX, -pivotY, -pivotZ);

        itemRenderer.method_23178(
            new class_1799(rotorItem),
            class_811.field_4315,
            light,
            class_4608.field_21444,
            matrices,
            vertexConsumers,
            entity.method_37908(),
            0
        );
        matrices.method_22909();
    }

    @Override
    public class_2960 method_3931(DroneEntity entity)
    {
        return new class_2960("modid", "textures/item/drone.png");
    }
}
