/*
 * Runs a looping engine sound that follows a drone, copying its position every tick. It stops
 * itself once the drone is removed or its battery is at or below zero. Pitch eases toward 1.4
 * while any movement input is held and back toward 1.0 otherwise, and volume drops to zero while
 * the client camera is the drone itself.
 */
package com.example.client.sound;

import com.example.entity.DroneEntity;
import com.example.sound.ModSounds;

import net.minecraft.class_1101;
import net.minecraft.class_1113;
import net.minecraft.class_310;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5819;

public class DroneSoundInstance extends class_1101
{
    private final DroneEntity drone;
    private float targetPitch = 1.0f;

    public DroneSoundInstance(DroneEntity drone)
    {
        super(ModSounds.DRONE_FLYING, class_3419.field_15254, class_5819.method_43047());
        this.drone = drone;
        // The sound repeats with no delay between loops; the position is set here as well so the
        // first playback starts at the drone before any tick runs.
        this.field_5446 = true;
        this.field_5451 = 0;
        this.field_5442 = 1.0f;
        this.field_5441 = 1.0f;
        this.field_5440 = class_1113.class_1114.field_5476;
        this.field_5439 = this.drone.method_23317();
        this.field_5450 = this.drone.method_23318();
        this.field_5449 = this.drone.method_23321();
    }

    /**
     * Plays the engine sound of a drone. The common entity calls this, so it names no client-only
     * type that a dedicated server would have to load.
     */
    public static void play(DroneEntity drone)
    {
        class_310.method_1551().method_1483().method_4873(new DroneSoundInstance(drone));
    }

    public void method_16896()
    {
        // Once the sound is marked done it stops ticking, so a drone that later recharges needs a
        // new call to play.
        if (drone.method_31481() || drone.getBattery() <= 0)
        {
            this.method_24876();
            return;
        }

        this.field_5439 = this.drone.method_23317();
        this.field_5450 = this.drone.method_23318();
        this.field_5449 = this.drone.method_23321();

        boolean isAccelerating = drone.inputUp || drone.inputDown || drone.inputForward != 0.0F || drone.inputSideways != 0.0F;

        targetPitch = isAccelerating ? 1.4f : 1.0f;
        // Each tick moves pitch 15% of the way to the target; from 1.0 toward 1.4 that gives 1.06,
        // then about 1.111.
        this.field_5441 = class_3532.method_16439(0.15f, this.field_5441, targetPitch);

        if (class_310.method_1551().field_1719 == this.drone)
        {
            // Muting rather than stopping keeps the loop alive, so the sound is heard again as
            // soon as the camera leaves the drone.
            this.field_5442 = 0.0f;
        }
        else
        {
            this.field_5442 = isAccelerating ? 1.2f : 1.0f;
        }
    }
}
