/*
 * A player-piloted flying entity whose owner, bomb flag, battery and health live in synced tracked
 * data, so server-side changes reach clients. Each tick the server drains one battery unit. The
 * client viewing through the drone copies the local player's look angles and turns the public
 * input fields into velocity, and with an empty battery the drone falls. Right-clicking with the
 * mod's items binds a controller, loads a bomb, recharges or repairs, with state changed on the
 * server and feedback messages shown on the client. Water contact or health reaching zero removes
 * it in an explosion sized by whether a bomb is loaded.
 */
package com.example.entity;

import com.example.client.sound.DroneSoundInstance;
import com.example.item.ModItems;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3856;
import net.minecraft.class_746;

public class DroneEntity extends class_1297 implements class_3856 {

    /**
     * Empty until a controller binds the drone, at which point it holds the binding player's UUID.
     */
    private static final class_2940<Optional<UUID>> OWNER_UUID = class_2945.method_12791(DroneEntity.class, class_2943.field_13313);
    private static final class_2940<Boolean> HAS_BOMB = class_2945.method_12791(DroneEntity.class, class_2943.field_13323);

    // Battery system: ~2.5 minutes of flight time (3000 ticks max)
    public static final int MAX_BATTERY = 3000;
    /**
     * Decremented once per server tick while above zero, and clamped to 0..MAX_BATTERY by
     * setBattery.
     */
    private static final class_2940<Integer> BATTERY = class_2945.method_12791(DroneEntity.class, class_2943.field_13327);

    public static final float MAX_HEALTH = 20.0f;
    /**
     * Clamped to 0..MAX_HEALTH by setHealth. Its ratio to MAX_HEALTH drives smoke and flight
     * speed.
     */
    private static final class_2940<Float> HEALTH = class_2945.method_12791(DroneEntity.class, class_2943.field_13320);

    /**
     * Client-side flag so the engine sound starts once per charged period. It is reset when the
     * battery reads zero, so the sound starts again after recharging.
     */
    private boolean soundPlaying = false;

    // Client-only movement inputs
    public float inputForward = 0;
    public float inputSideways = 0;
    public boolean inputUp = false;
    public boolean inputDown = false;

    public DroneEntity(class_1299<?> type, class_1937 world) {
        super(type, world);
        this.field_5960 = false;
        // Gravity is off so the drone hovers. Falling on an empty battery is applied by hand in
        // tick.
        this.method_5875(true);
    }

    @Override
    protected void method_5693() {
        // A new drone starts unbound, unarmed, fully charged and at full health.
        this.field_6011.method_12784(OWNER_UUID, Optional.empty());
        this.field_6011.method_12784(HAS_BOMB, false);
        this.field_6011.method_12784(BATTERY, MAX_BATTERY);
        this.field_6011.method_12784(HEALTH, MAX_HEALTH);
    }

    @Override
    public float method_5705(float tickDelta) {
        // When the local client is viewing through this drone, the interpolated yaw comes from the
        // local player, so the view follows the player's look directly.
        if (this.method_37908().field_9236 && class_310.method_1551().field_1719 == this && class_310.method_1551().field_1724 != null) {
            return class_310.method_1551().field_1724.method_5705(tickDelta);
        }
        return super.method_5705(tickDelta);
    }

    @Override
    public float method_5695(float tickDelta) {
        if (this.method_37908().field_9236 && class_310.method_1551().field_1719 == this && class_310.method_1551().field_1724 != null) {
            return class_310.method_1551().field_1724.method_5695(tickDelta);
        }
        return super.method_5695(tickDelta);
    }

    @Override
    public void method_5759(double x, double y, double z, float yaw, float pitch, int interpolationSteps, boolean interpolate) {
        // The piloting client moves the drone itself, so server position updates are ignored
        // rather than snapping it back to a stale position.
        if (this.method_37908().field_9236 && class_310.method_1551().field_1719 == this) {
            return;
        }
        super.method_5759(x, y, z, yaw, pitch, interpolationSteps, interpolate);
    }

    @Override
    public void method_5750(double x, double y, double z) {
        // Server velocity updates are dropped for the piloting client for the same reason, keeping
        // locally computed motion.
        if (this.method_37908().field_9236 && class_310.method_1551().field_1719 == this) {
            return;
        }
        super.method_5750(x, y, z);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Touching water destroys the drone on the server. The early return skips battery, flight
        // and effects for that tick.
        if (!this.method_37908().method_8608() && this.method_5799()) {
            this.method_31472();
            this.method_37908().method_8396(null, this.method_24515(), class_3417.field_14905, class_3419.field_15254, 1.0F, 2.0F);
            if (hasBomb()) {
                // A loaded bomb gives a power 4 blast of one kind; without it a weaker 1.5 blast
                // of another kind is used.
                this.method_37908().method_8437(null, this.method_23317(), this.method_23318(), this.method_23321(), 4.0F, class_1937.class_7867.field_40891);
            } else {
                this.method_37908().method_8437(null, this.method_23317(), this.method_23318(), this.method_23321(), 1.5F, class_1937.class_7867.field_40888);
            }
            return;
        }

        // Gravity is re-disabled whenever found on, keeping the manual fall below as the only
        // downward pull.
        if (!this.method_5740()) {
            this.method_5875(true);
        }

        // Deplete battery
        if (!this.method_37908().method_8608() && getBattery() > 0) {
            // Only the server decrements and clients read the synced value, so a full 3000 lasts
            // 3000 server ticks.
            setBattery(getBattery() - 1);
        }

        // Gravity only when battery is fully depleted and drone isn't touching the ground
        if (getBattery() <= 0 && !this.method_24828()) {
            // Velocity grows by 0.08 downward each tick and the drone is moved by the accumulated
            // velocity until it is on the ground.
            this.method_5762(0, -0.08, 0);
            this.method_5784(class_1313.field_6308, this.method_18798());
        }

        // Lies in 0..1 because setHealth clamps. For example, 10 health gives 0.5.
        float healthRatio = getHealth() / MAX_HEALTH;

        // Client visual & audio effects based on health and battery
        if (this.method_37908().method_8608()) {
            if (getBattery() > 0) {
                // Engine sound
                if (!soundPlaying) {
                    DroneSoundInstance.play(this);
                    soundPlaying = true;
                }
                // Smoke/Fire Effects when damaged
                if (healthRatio <= 0.5f) {
                    // A bound of 1 always yields 0, so at or below 20% health smoke appears every
                    // tick. Between 20% and 50% it appears about every other tick.
                    int smokeChance = healthRatio <= 0.2f ? 1 : 2;
                    if (this.field_5974.method_43048(smokeChance) == 0) {
                        this.method_37908().method_8406(
                            class_2398.field_11237,
                            this.method_23317() + (this.field_5974.method_43058() - 0.5) * 0.5,
                            this.method_23318() + 0.2,
                            this.method_23321() + (this.field_5974.method_43058() - 0.5) * 0.5,
                            0.0, 0.1, 0.0
                        );
                    }
                } else if (this.field_5974.method_43048(3) == 0) {
                    // Above half health a different particle drifts downward below the drone on
                    // roughly one tick in three.
                    this.method_37908().method_8406(
                        class_2398.field_11204,
                        this.method_23317() + (this.field_5974.method_43058() - 0.5) * 0.6,
                        this.method_23318() - 0.2,
                        this.method_23321() + (this.field_5974.method_43058() - 0.5) * 0.6,
                        0.0, -0.1, 0.0
                    );
                }
            } else {
                soundPlaying = false;
            }
        }

        // Only the client viewing through this drone steers it. Other clients and the server get
        // its motion through normal entity tracking.
        if (this.method_37908().field_9236 && class_310.method_1551().field_1719 == this) {
            class_746 player = class_310.method_1551().field_1724;
            if (player != null) {
                // Previous angles are saved before overwriting so rendering interpolates from the
                // old look to the new one.
                this.field_5982 = this.method_36454();
                this.field_6004 = this.method_36455();

                this.method_36456(player.method_36454());
                this.method_36457(player.method_36455());
            }

            // Fly only if battery has charge - health affects speed
            if (getBattery() > 0) {
                // Speed is 50% at 0 health, 100% at full health
                double speedMultiplier = 0.5 + 0.5 * healthRatio;
                // At health 10 the ratio is 0.5, giving multiplier 0.75 and speed 0.45 blocks per
                // tick. Full health gives 0.6.
                double speed = 0.6 * speedMultiplier;

                // Direction comes from yaw alone with pitch 0, so looking up or down does not tilt
                // horizontal flight. Yaw minus 90 gives the sideways axis.
                class_243 forwardVec = class_243.method_1030(0, this.method_36454()).method_1029().method_1021(inputForward * speed);
                class_243 sideVec = class_243.method_1030(0, this.method_36454() - 90).method_1029().method_1021(inputSideways * speed);
                double yVel = 0;
                if (inputUp) yVel += speed;
                // Holding both up and down cancels to zero vertical speed.
                if (inputDown) yVel -= speed;

                class_243 targetVel = forwardVec.method_1019(sideVec).method_1031(0, yVel, 0);
                // Blends 70% of the current velocity with 30% of the target. From rest at full
                // health with forward input 1, the first tick gives 0.18, approaching 0.6 over
                // following ticks.
                this.method_18799(this.method_18798().method_1021(0.7).method_1019(targetVel.method_1021(0.3)));
                this.field_6037 = true;

                this.method_5784(class_1313.field_6308, this.method_18798());
            }
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Removed drones and sources it is invulnerable to are rejected. Otherwise true is
        // returned on both sides, but health only changes on the server.
        if (this.method_31481() || this.method_5679(source)) return false;

        if (!this.method_37908().method_8608()) {
            // setHealth clamps at 0, so overkill damage never stores negative health.
            setHealth(getHealth() - amount);
            this.method_37908().method_8396(null, this.method_24515(), class_3417.field_14959, class_3419.field_15254, 1.0F, 2.0F);
            if (getHealth() <= 0.0f) {
                this.method_31472();
                if (hasBomb()) {
                    // Same two blast sizes as the water case, chosen by the bomb flag.
                    this.method_37908().method_8437(null, this.method_23317(), this.method_23318(), this.method_23321(), 4.0F, class_1937.class_7867.field_40891);
                } else {
                    this.method_37908().method_8437(null, this.method_23317(), this.method_23318(), this.method_23321(), 1.5F, class_1937.class_7867.field_40888);
                }
            }
        }
        return true;
    }

    @Override
    public boolean method_5863() {
        // Hittable as long as it has not been removed, which lets players attack it and
        // right-click it.
        return !this.method_31481();
    }

    @Override
    public boolean method_30948() {
        return true;
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        // In every branch below, state changes only on the server and feedback messages only on
        // the client. Refusals return a fixed result with nothing changed; successes return the
        // side-dependent result of method_29236.
        class_1799 stack = player.method_5998(hand);

        // Binding: stores the drone's UUID in the controller's NBT
        if (stack.method_31574(ModItems.DRONE_CONTROLLER)) {
            class_2487 nbt = stack.method_7948();
            // A controller holds one binding, so an already bound controller is refused, even for
            // this same drone.
            if (nbt.method_10545("BoundDrone")) {
                if (this.method_37908().field_9236) {
                    player.method_7353(class_2561.method_43471("message.modid.controller_already_bound"), true);
                }
                return class_1269.field_5814;
            }
            if (!this.method_37908().field_9236) {
                // The controller stack records the drone's UUID while the drone records the player
                // as its owner.
                nbt.method_25927("BoundDrone", this.method_5667());
                this.setOwnerUuid(player.method_5667());
            }
            if (this.method_37908().field_9236) {
                player.method_7353(class_2561.method_43471("message.modid.controller_bound"), true);
                this.method_37908().method_8396(player, this.method_24515(), class_3417.field_14622.comp_349(), class_3419.field_15248, 1.0F, 2.0F);
            }
            return class_1269.method_29236(this.method_37908().field_9236);
        }

        // Loading Bomb
        if (stack.method_31574(ModItems.DRONE_BOMB)) {
            if (!this.hasBomb()) {
                if (!this.method_37908().field_9236) {
                    this.setHasBomb(true);
                    // Creative players keep their item; everyone else loses one.
                    if (!player.method_7337()) stack.method_7934(1);
                    this.method_37908().method_8396(null, this.method_24515(), class_3417.field_14611, class_3419.field_15248, 1.0F, 1.2F);
                }
                if (this.method_37908().field_9236) {
                    player.method_7353(class_2561.method_43471("message.modid.bomb_attached"), true);
                }
                return class_1269.method_29236(this.method_37908().field_9236);
            } else {
                if (this.method_37908().field_9236) {
                    player.method_7353(class_2561.method_43471("message.modid.bomb_already_attached"), true);
                }
                return class_1269.field_5814;
            }
        }

        // Charging with Drone_Battery item
        if (stack.method_31574(ModItems.DRONE_BATTERY)) {
            // Any partial charge is refilled to full by one item. For example, 1200 remaining
            // still consumes a whole battery.
            if (getBattery() < MAX_BATTERY) {
                if (!this.method_37908().field_9236) {
                    setBattery(MAX_BATTERY);
                    if (!player.method_7337()) stack.method_7934(1);
                    this.method_37908().method_8396(null, this.method_24515(), class_3417.field_23116, class_3419.field_15248, 1.0F, 1.0F);
                }
                if (this.method_37908().field_9236) {
                    player.method_7353(class_2561.method_43471("message.modid.battery_charged"), true);
                }
                return class_1269.method_29236(this.method_37908().field_9236);
            } else {
                if (this.method_37908().field_9236) {
                    player.method_7353(class_2561.method_43471("message.modid.battery_full"), true);
                }
                return class_1269.field_5814;
            }
        }

        // Repairing with Wrench
        if (stack.method_31574(ModItems.WRENCH)) {
            if (getHealth() < MAX_HEALTH) {
                if (!this.method_37908().field_9236) {
                    // Each use restores up to 5, capped at MAX_HEALTH. For example, 17 becomes 20.
                    setHealth(Math.min(MAX_HEALTH, getHealth() + 5.0f));
                    if (!player.method_7337()) {
                        // The wrench loses one durability instead of being consumed. The callback
                        // reports a broken tool for the hand used.
                        stack.method_7956(1, player, e -> e.method_20236(hand));
                    }
                    this.method_37908().method_8396(null, this.method_24515(), class_3417.field_14559, class_3419.field_15248, 0.5F, 1.5F);
                }
                if (this.method_37908().field_9236) {
                    player.method_7353(class_2561.method_43471("message.modid.drone_repaired"), true);
                    this.method_37908().method_8406(class_2398.field_11205, this.method_23317(), this.method_23318() + 0.5, this.method_23321(), 0, 0, 0);
                }
                return class_1269.method_29236(this.method_37908().field_9236);
            } else {
                if (this.method_37908().field_9236) {
                    player.method_7353(class_2561.method_43471("message.modid.drone_full_health"), true);
                }
                return class_1269.field_5814;
            }
        }

        // Any other item falls through to the default entity interaction.
        return super.method_5688(player, hand);
    }

    public void dropBomb() {
        // Requires a loaded bomb and runs only on the server. The cleared flag then syncs to
        // clients.
        if (!this.hasBomb() || this.method_37908().method_8608()) return;
        this.setHasBomb(false);

        DroneBombEntity bomb = new DroneBombEntity(ModEntities.DRONE_BOMB, this.method_37908());
        // Placed half a block below the drone so the 0.25 bomb starts under the 0.3 tall drone
        // hitbox.
        bomb.method_5814(this.method_23317(), this.method_23318() - 0.5, this.method_23321());
        bomb.setDropYaw(this.method_36454());
        this.method_37908().method_8649(bomb);
    }

    public boolean hasBomb() {
        return this.field_6011.method_12789(HAS_BOMB);
    }

    public void setHasBomb(boolean hasBomb) {
        this.field_6011.method_12778(HAS_BOMB, hasBomb);
    }

    public void setOwnerUuid(UUID uuid) {
        // A null argument becomes an empty Optional, which getOwnerUuid turns back into null.
        this.field_6011.method_12778(OWNER_UUID, Optional.ofNullable(uuid));
    }

    public UUID getOwnerUuid() {
        return this.field_6011.method_12789(OWNER_UUID).orElse(null);
    }

    public int getBattery() {
        return this.field_6011.method_12789(BATTERY);
    }

    public void setBattery(int battery) {
        // Out-of-range values are clamped: -5 stores 0 and 5000 stores 3000.
        this.field_6011.method_12778(BATTERY, Math.max(0, Math.min(battery, MAX_BATTERY)));
    }

    public float getHealth() {
        return this.field_6011.method_12789(HEALTH);
    }

    public void setHealth(float health) {
        // Clamped the same way to 0..MAX_HEALTH, so both damage and repair stay in range.
        this.field_6011.method_12778(HEALTH, Math.max(0.0f, Math.min(health, MAX_HEALTH)));
    }

    @Override
    public class_1799 method_7495() {
        // Rendered item depends on whether a bomb is attached
        return hasBomb() ? new class_1799(class_1802.field_8626) : new class_1799(class_1802.field_8357);
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        // The owner key is written only when bound, so an unbound drone saves no owner entry.
        if (this.getOwnerUuid() != null) {
            nbt.method_25927("DroneOwner", this.getOwnerUuid());
        }
        nbt.method_10556("HasBomb", this.hasBomb());
        nbt.method_10569("Battery", this.getBattery());
        nbt.method_10548("Health", this.getHealth());
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        // DroneOwner is preferred, and an Owner UUID is read only when DroneOwner is absent.
        if (nbt.method_25928("DroneOwner")) {
            this.setOwnerUuid(nbt.method_25926("DroneOwner"));
        } else if (nbt.method_25928("Owner")) {
            this.setOwnerUuid(nbt.method_25926("Owner"));
        }
        // Each key is checked before reading, so missing keys keep the tracker defaults. Saved
        // values pass through the clamping setters.
        if (nbt.method_10545("HasBomb")) {
            this.setHasBomb(nbt.method_10577("HasBomb"));
        }
        if (nbt.method_10545("Battery")) {
            this.setBattery(nbt.method_10550("Battery"));
        }
        if (nbt.method_10545("Health")) {
            this.setHealth(nbt.method_10583("Health"));
        }
    }
}
