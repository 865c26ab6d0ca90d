/*
 * Checks the edge rules behind the jobs with the same GameTest helpers. These cover NBT fallbacks
 * and clamps, slower flight when damaged, server checks on control input and range, wrench wear,
 * creative play, blast power and the engine sound restarting. Some tests set drone state directly
 * on the server entity instead of through commands.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import com.example.entity.DroneEntity;
import com.example.entity.ModEntities;

import java.util.UUID;

import net.minecraft.class_2487;

import org.junit.jupiter.api.Test;

/** The rules, branches and error paths the jobs rest on. */
class RulesTest extends GameTest {
    @Test
    void nbtLoadReadsOwnerWhenDroneOwnerIsMissingAndClamps() {
        DroneEntity drone = place();
        class_2487 nbt = drone.method_5647(new class_2487());
        UUID owner = UUID.randomUUID();
        nbt.method_25927("Owner", owner);
        DroneEntity loaded = new DroneEntity(ModEntities.DRONE, game.serverWorld);
        loaded.method_5651(nbt);
        // When both keys are present, DroneOwner wins over Owner.
        assertEquals(drone.getOwnerUuid(), loaded.getOwnerUuid());
        nbt.method_10551("DroneOwner");
        nbt.method_10569("Battery", 5000);
        nbt.method_10548("Health", -3);
        // Without DroneOwner, Owner is read; Battery 5000 is clamped down to MAX_BATTERY and
        // Health -3 is clamped up to 0.
        loaded.method_5651(nbt);
        assertEquals(owner, loaded.getOwnerUuid());
        assertEquals(DroneEntity.MAX_BATTERY, loaded.getBattery());
        assertEquals(0, loaded.getHealth());
    }

    @Test
    void flightIsSlowerAtLowHealth() {
        DroneEntity drone = place();
        connect(drone);
        // Ten damage leaves 10 of 20 health, and one forward tick then moves the client copy 0.45
        // * 0.3 = 0.135 along z, less than the 0.18 moved at full health.
        run("attack " + drone.method_5628() + " 10", "tick", "hold forward", "tick");
        assertEquals(-2.5 + 0.45 * 0.3, view(drone).method_23321(), 1e-9);
    }

    @Test
    void serverIgnoresControlWithoutController() {
        DroneEntity drone = place();
        connect(drone);
        // Slot 1 holds no controller, so the client copy moves but the server drone stays put.
        run("select 1", "hold forward", "tick 3");
        assertNotEquals(-2.5, view(drone).method_23321());
        assertEquals(-2.5, drone.method_23321());
    }

    @Test
    void pastRangeKeysDoNothingAndHudLosesSignal() {
        DroneEntity drone = place();
        connect(drone);
        run("tp 200 64 0", "hold forward", "press attack", "tick");
        assertEquals(-2.5, view(drone).method_23321());
        assertHas(run("hud"), "[hud] NO SIGNAL", "[hud] Move closer to the drone");
        // Flown from just inside the range to past it: the server's drone stays within 150 blocks.
        run("tp 10.5 64 147.3", "look 180 0", "tick 3");
        // At the start the distance is 147.3 - (-2.5) = 149.8. Facing yaw 180, the held forward
        // key flies the drone away, and after 3 ticks only the client copy is past 150.
        assertTrue(game.clientPlayer.method_5739(view(drone)) > 150);
        assertTrue(game.serverPlayer.method_5739(drone) <= 150);
    }

    @Test
    void wrenchBreaksAfter64Repairs() {
        DroneEntity drone = place();
        String id = " " + drone.method_5628();
        run("give modid:wrench");
        // Each round takes 5 health and the repair gives it back; the 64th repair uses the
        // wrench's last durability point and empties the slot.
        for (int i = 0; i < 64; i++) {
            run("attack" + id + " 5", "tick", "interact" + id);
        }
        assertEquals(DroneEntity.MAX_HEALTH, drone.getHealth());
        assertTrue(slot(0).isEmpty());
    }

    @Test
    void creativePlayersKeepTheirItems() {
        run("creative on");
        DroneEntity drone = place();
        String id = " " + drone.method_5628();
        // Slots 1 to 3 hold the bomb, battery and wrench. The tick first drains one unit so that
        // the charge is accepted.
        run("give modid:drone_bomb", "give modid:drone_battery", "give modid:wrench", "attack" + id + " 5", "tick",
                "select 1", "interact" + id, "select 2", "interact" + id, "select 3", "interact" + id);
        assertTrue(drone.hasBomb());
        assertEquals(DroneEntity.MAX_HEALTH, drone.getHealth());
        for (int slot = 0; slot < 3; slot++) {
            assertEquals(1, slot(slot).getCount());
        }
        assertEquals(0, slot(3).getDamage());
    }

    @Test
    void blastIsPower4WithBombByDamageAndWater() {
        DroneEntity bombed = place();
        bombed.setHasBomb(true);
        // 25 damage destroys a drone carrying a bomb, with the larger blast.
        assertHas(run("attack " + bombed.method_5628() + " 25"), "power 4.0 field_40891");
        DroneEntity wet = place();
        wet.setHasBomb(true);
        // Water destroys the drone within a tick, and the larger blast happens only when a bomb is
        // attached.
        assertHas(run("water " + wet.method_5628(), "tick"), "power 4.0 field_40891");
        assertTrue(wet.method_31481());
        DroneEntity plain = place();
        assertHas(run("water " + plain.method_5628(), "tick"), "power 1.5 field_40888");
    }

    @Test
    void batteryChargeRestartsEngineSound() {
        DroneEntity drone = place();
        // 3001 ticks outlast the 3000-unit charge, so the engine sound has stopped.
        run("tick 3001");
        assertEquals("", run("sounds"));
        assertHas(run("give modid:drone_battery", "interact " + drone.method_5628(), "tick 2", "sounds"), "[sound-instance] modid:drone_flying");
    }
}
