/*
 * A small thrown projectile that explodes where it first hits something. It also carries, in
 * synced tracked data, the drone's yaw at the moment it was released, which DroneEntity.dropBomb
 * sets just before spawning it.
 */
package com.example.entity;

import com.example.item.ModItems;

import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3857;

public class DroneBombEntity extends class_3857 {

    // Synced data tracking the yaw at the time of being dropped
    private static final class_2940<Float> DROP_YAW = class_2945.method_12791(DroneBombEntity.class, class_2943.field_13320);

    public DroneBombEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5693() {
        // Every tracked key must get a default here before it can be read or set. A bomb whose yaw
        // is never set reads 0.
        this.field_6011.method_12784(DROP_YAW, 0.0f);
    }

    public void setDropYaw(float yaw) {
        this.field_6011.method_12778(DROP_YAW, yaw);
    }

    public float getDropYaw() {
        return this.field_6011.method_12789(DROP_YAW);
    }

    @Override
    protected class_1792 method_16942() {
        // Thrown-item entities use this item as their displayed stack when none is set explicitly.
        return ModItems.DRONE_BOMB;
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);

        // Only the server creates the power 4 blast and removes the entity. The client copy goes
        // away when the removal is synced, so no duplicate explosion happens.
        if (!this.method_37908().field_9236) {
            this.method_37908().method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(), 4.0f, class_1937.class_7867.field_40891);
            this.method_31472();
        }
    }
}
