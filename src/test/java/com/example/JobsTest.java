/*
 * Drives the drone mod through the game's text commands and checks either the printed lines or the
 * entities themselves. Each test starts from a fresh game made by GameTest, usually places one
 * drone with place(), then issues commands through run() and matches the output with assertHas or
 * assertEquals. The server and client worlds each hold their own copy of a drone. Tests compare
 * the server entity with view(drone) to separate what the server accepted from what the client
 * moved on its own.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import com.example.entity.DroneBombEntity;
import com.example.entity.DroneEntity;
import com.example.entity.ModEntities;
import com.example.item.DroneControllerItem;
import com.example.item.ModItems;
import com.example.sound.ModSounds;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/** One test for each job in jobs.md, in its order. */
class JobsTest extends GameTest {
    @Test
    void start() throws Exception {
        // Each item id must resolve under the modid namespace; the assertion message names any id
        // that is missing.
        for (String item : List.of("propeller", "drone_body", "drone_item", "drone_controller", "drone_bomb", "drone_battery",
                "part_body", "part_bomb", "part_rotor1", "part_rotor2", "part_rotor3", "part_rotor4", "wrench")) {
            assertNotNull(class_7923.field_41178.get(new class_2960("modid", item)), item);
        }
        assertNotNull(class_7923.field_44687.get(new class_2960("modid", "drone_group")));
        // The entity and sound entries must be the very objects held by the mod's static fields,
        // not just any registered entry.
        assertSame(ModEntities.DRONE, class_7923.field_41177.get(new class_2960("modid", "drone")));
        assertSame(ModEntities.DRONE_BOMB, class_7923.field_41177.get(new class_2960("modid", "drone_bomb")));
        assertSame(ModSounds.DRONE_FLYING, class_7923.field_41172.get(new class_2960("modid", "drone_flying")));
        // These are exact sets and counts, so an extra channel or renderer, or a second HUD or
        // tick listener, fails just as a missing one does.
        assertEquals(Set.of(ExampleMod.DRONE_CONTROL), ServerPlayNetworking.RECEIVERS.keySet());
        assertEquals(Set.of(ModEntities.DRONE, ModEntities.DRONE_BOMB), EntityRendererRegistry.FACTORIES.keySet());
        assertEquals(1, HudRenderCallback.EVENT.listeners.size());
        assertEquals(1, ClientTickEvents.START_CLIENT_TICK.listeners.size());

        // A dedicated server has none of the client's classes; the mod's common classes still load there.
        Set<String> clientOnly = Set.of("net.minecraft.class_310", "net.minecraft.class_746", "net.minecraft.class_638",
                "net.minecraft.class_1144", "net.minecraft.class_1113", "net.minecraft.class_1101");
        URL classes = DroneEntity.class.getProtectionDomain().getCodeSource().getLocation();
        // The loader searches only the folder or archive holding the mod's compiled classes. With
        // the platform loader as its parent, it sees only JDK classes and that one location.
        try (URLClassLoader server = new URLClassLoader(new URL[] {classes}, ClassLoader.getPlatformClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // These names are refused before delegation, so they fail even if they are present
                // at that location.
                if (clientOnly.contains(name)) throw new ClassNotFoundException(name);
                return super.loadClass(name, resolve);
            }
        }) {
            for (Class<?> common : List.of(ExampleMod.class, ModItems.class, DroneControllerItem.class, DroneEntity.class, DroneBombEntity.class)) {
                // Initializing each class runs its static initializers, and any client class they
                // reach throws ClassNotFoundException and fails the test.
                Class.forName(common.getName(), true, server);
            }
        }
    }

    @Test
    void creativeTab() {
        // The tab name and icon come first, then the entries in exactly this order.
        assertEquals("""
                [tab] Drones, icon modid:drone_controller
                [tab] modid:drone_controller
                [tab] modid:drone_bomb
                [tab] modid:drone_battery
                [tab] modid:wrench
                [tab] modid:propeller
                [tab] modid:drone_body
                [tab] modid:drone_item
                """, run("tab modid:drone_group"));
    }

    @Test
    void placeDrone() {
        DroneEntity drone = place();
        // The drone sits centered on the block above the clicked one: 10 + 0.5, 63 + 1 and -3 +
        // 0.5.
        assertHas(run("entities"), "modid:drone {", "Pos=[10.5, 64.0, -2.5]", "DroneOwner=" + game.serverPlayer.method_5667());
        assertEquals(drone.method_5667(), view(drone).method_5667());
        assertTrue(slot(0).isEmpty());
    }

    @Test
    void bindController() {
        DroneEntity drone = place();
        // The owner is cleared first to show that binding sets the binding player as owner.
        drone.setOwnerUuid(null);
        String out = run("give modid:drone_controller", "interact " + drone.method_5628());
        assertHas(out, "[message] Controller bound to the drone", "[sound] client minecraft:field_14622");
        assertEquals(drone.method_5667(), slot(0).method_7969().method_25926("BoundDrone"));
        assertEquals(game.serverPlayer.method_5667(), drone.getOwnerUuid());
        // A controller that is already bound refuses a second bind.
        assertHas(run("interact " + drone.method_5628()), "[message] This controller is already bound to a drone");
    }

    @Test
    void connectWithController() {
        DroneEntity drone = place();
        assertHas(run("give modid:drone_controller", "use"), "[message] Controller not linked");
        assertHas(run("sneak on", "use"), "[message] This controller is not bound");
        // Once the controller is bound, use moves the camera to the drone's entity id.
        assertHas(run("sneak off", "interact " + drone.method_5628(), "use"), "[camera] modid:drone " + drone.method_5628(), "[message] Connected to the drone");
        assertSame(view(drone), game.client.field_1719);
        // Sneak-use unbinds the controller and drops the BoundDrone key.
        assertHas(run("sneak on", "use"), "[message] Controller unbound");
        assertFalse(slot(0).method_7969().method_10545("BoundDrone"));
        // After rebinding, 20 damage destroys the drone: its full health is 20, since 12 damage
        // leaves 8 in damage(). One tick passes before use.
        run("sneak off", "interact " + drone.method_5628(), "attack " + drone.method_5628() + " 20", "tick");
        assertHas(run("use"), "[message] Bound drone not found");
    }

    @Test
    void controllerTooltip() {
        DroneEntity drone = place();
        assertEquals("[tooltip] Drone Controller x1\n[tooltip] Not bound\n[tooltip] Use on a drone to bind\n", run("give modid:drone_controller", "tooltip"));
        assertHas(run("interact " + drone.method_5628(), "tooltip"), "x1\n[tooltip] Bound to a drone\n[tooltip] Use to connect to the drone\n[tooltip] Sneak and use to unbind\n");
    }

    @Test
    void loadBomb() {
        DroneEntity drone = place();
        String id = " " + drone.method_5628();
        // With two bombs given, the first interaction attaches one, and the second, a tick later,
        // is refused.
        assertHas(run("give modid:drone_bomb 2", "interact" + id, "tick", "interact" + id), "[message] Bomb attached", "[message] A bomb is already attached");
        assertTrue(drone.hasBomb());
        assertEquals(1, slot(0).getCount());
    }

    @Test
    void chargeBattery() {
        DroneEntity drone = place();
        String id = " " + drone.method_5628();
        assertHas(run("give modid:drone_battery 2", "interact" + id), "[message] Battery is already full");
        // One tick drains one unit of charge, so the same interaction now fills the drone to
        // MAX_BATTERY and spends one battery.
        assertHas(run("tick", "interact" + id), "[message] Battery charged");
        assertEquals(DroneEntity.MAX_BATTERY, drone.getBattery());
        assertEquals(1, slot(0).getCount());
    }

    @Test
    void repair() {
        DroneEntity drone = place();
        String id = " " + drone.method_5628();
        assertHas(run("give modid:wrench", "interact" + id), "[message] Drone is at full health");
        // 12 damage leaves 20 - 12 = 8 health. One repair adds 5 for 13 and costs one of the
        // wrench's 64 durability points.
        assertHas(run("attack" + id + " 12", "tick", "interact" + id, "tooltip"), "[message] Drone repaired", "Durability: 63 / 64");
        assertEquals(13, drone.getHealth());
    }

    @Test
    void fly() {
        DroneEntity drone = place();
        connect(drone);
        // At yaw 90, one forward tick moves the client copy 0.18 toward negative x.
        run("look 90 0", "hold forward", "tick");
        DroneEntity view = view(drone);
        assertEquals(10.5 - 0.18, view.method_23317(), 1e-9);
        assertEquals(90, view.method_36454());
        assertEquals(0, game.clientPlayer.method_23317());
        // Holding jump alone climbs 0.18 while the drone keeps 0.7 of last tick's sideways motion,
        // so x drops another 0.7 * 0.18 = 0.126.
        run("release forward", "hold jump", "tick");
        assertEquals(64 + 0.18, view.method_23318(), 1e-9);
        assertEquals(10.5 - 0.18 - 0.7 * 0.18, view.method_23317(), 1e-9);
        // The server copy trails by one tick: after two ticks it has the client's first-tick x and
        // yaw, and is still at y 64.
        assertEquals(10.5 - 0.18, drone.method_23317(), 1e-9);
        assertEquals(90, drone.method_36454());
        assertEquals(64, drone.method_23318());
    }

    @Test
    void dropBomb() {
        DroneEntity drone = place();
        run("give modid:drone_controller", "give modid:drone_bomb", "select 1", "interact " + drone.method_5628(), "select 0");
        connect(drone);
        // The drone climbs for four ticks at yaw 30, then jump is released and attack drops the
        // bomb.
        run("look 30 0", "hold jump", "tick 4", "release jump", "press attack", "tick 2");
        DroneBombEntity bomb = (DroneBombEntity) game.serverWorld.entities.values().stream().filter(e -> e instanceof DroneBombEntity).findFirst().orElseThrow();
        assertFalse(drone.hasBomb());
        assertEquals(30, bomb.getDropYaw());
        assertTrue(bomb.method_23318() < drone.method_23318() - 0.5);
        String out = run("tick 20");
        // The bomb blows up at 10.5 64 -2.5, below where the drone started, with power 4.0.
        assertHas(out, "[explosion] 10.50 64.00 -2.50 power 4.0 field_40891");
        assertTrue(bomb.method_31481());
        assertEquals(1, game.serverWorld.entities.size());
        // With no bomb attached, attack spawns nothing.
        run("press attack", "tick 2");
        assertEquals(1, game.serverWorld.entities.size());
    }

    @Test
    void leaveDroneView() {
        DroneEntity drone = place();
        connect(drone);
        // Sneaking while viewing disconnects and gives the camera back to the player.
        assertHas(run("press sneak", "tick"), "[camera] player", "[message] 📡 Отключено.");
        run("use");
        // Destroying the viewed drone also gives the camera back, with a different message.
        assertHas(run("attack " + drone.method_5628() + " 20", "tick 2"), "[camera] player", "[message] ⚠️ Связь оборвана");
        assertSame(game.clientPlayer, game.client.field_1719);
    }

    @Test
    void battery() {
        DroneEntity drone = place();
        connect(drone);
        // 5 + 2994 = 2999 ticks leave 1 unit, so a full charge lasts 3000 ticks at one unit per
        // tick.
        run("hold jump", "tick 5", "release jump", "press sneak", "tick 2994");
        assertEquals(1, drone.getBattery());
        // From the tick that spends the last unit, the drone falls with its speed growing by 0.08
        // each tick.
        for (double fall : new double[] {0.08, 0.16, 0.24}) {
            double y = drone.method_23318();
            run("tick");
            assertEquals(y - fall, drone.method_23318(), 1e-9);
        }
        assertEquals(0, drone.getBattery());
        // Twenty more ticks land it at y 64, and use reconnects so the HUD can be read.
        run("tick 20", "use");
        assertTrue(drone.method_24828());
        assertEquals(64, drone.method_23318());
        assertHas(run("hud"), "[hud] BATTERY DEAD", "[hud] Charge the drone with a battery");
        // A dead drone plays no engine sound, and holding forward leaves its client copy at x
        // 10.5.
        assertFalse(run("hold forward", "tick", "sounds").contains("[sound-instance]"));
        assertEquals(10.5, view(drone).method_23317());
    }

    @Test
    void damage() {
        DroneEntity drone = place();
        String id = " " + drone.method_5628();
        run("attack" + id + " 12");
        assertEquals(8, drone.getHealth());
        // The server applied the damage at once; the client copy shows it only after a tick.
        assertEquals(DroneEntity.MAX_HEALTH, view(drone).getHealth());
        run("tick");
        // Over 20 ticks at 8 health, field_11237 particles appear but field_11204 particles do
        // not.
        String smoke = run("tick 20");
        assertHas(smoke, "field_11237");
        assertFalse(smoke.contains("field_11204"));
        // The last 8 points destroy the drone with a power 1.5 field_40888 explosion.
        assertHas(run("attack" + id + " 8"), "[explosion] 10.50 64.00 -2.50 power 1.5 field_40888");
        assertTrue(drone.method_31481());
        assertTrue(game.serverWorld.entities.isEmpty());
    }

    @Test
    void saveAndLoad() {
        DroneEntity drone = place();
        String id = " " + drone.method_5628();
        // A bomb, 5 damage and 10 ticks of drain are all set before the world reloads.
        run("give modid:drone_bomb", "interact" + id, "attack" + id + " 5", "tick 10", "reload");
        DroneEntity loaded = (DroneEntity) game.serverWorld.entities.values().iterator().next();
        assertNotSame(drone, loaded);
        assertEquals(drone.method_5667(), loaded.method_5667());
        assertEquals(game.serverPlayer.method_5667(), loaded.getOwnerUuid());
        assertTrue(loaded.hasBomb());
        // 10 ticks drain 3000 down to 2990, and health is 20 - 5 = 15.
        assertEquals(2990, loaded.getBattery());
        assertEquals(15, loaded.getHealth());
        assertTrue(view(loaded).hasBomb());
    }

    @Test
    void hud() {
        // With no connected drone, the HUD draws nothing.
        assertEquals("[hud] fills 0\n", run("hud"));
        DroneEntity drone = place();
        connect(drone);
        // POS cuts toward zero: x 10.5 prints 10 and z -2.5 prints -2, not the -3 that flooring
        // would give.
        assertHas(run("hud"), "[hud] BAT: 100% @ 45 6", "[hud] HULL: 100% @ 135 6", "[hud] SIG: ", "[hud] POS X:10 Y:64 Z:-2", "[hud] NO BOMB");
    }

    @Test
    void engineSound() {
        DroneEntity drone = place();
        // An idle, unconnected drone's engine sound plays at its position with volume 1 and pitch
        // 1.
        assertHas(run("tick", "sounds"), "[sound-instance] modid:drone_flying 10.50 64.00 -2.50 volume 1.00 pitch 1.000\n");
        connect(drone);
        assertHas(run("hold forward", "tick", "sounds"), "volume 0.00 pitch 1.060");
        // The regex removes every line whose tag does not start with sound-, so empty output means
        // no sound instance remains after the drone is destroyed.
        assertEquals("", run("attack " + drone.method_5628() + " 20", "tick 2", "sounds").replaceAll("\\[(?!sound-).*\n", ""));
    }

    @Test
    void rendering() {
        DroneEntity drone = place();
        run("give modid:drone_bomb", "interact " + drone.method_5628(), "tick 3");
        // A loose bomb is added straight to the server world, facing yaw 30.
        DroneBombEntity bomb = new DroneBombEntity(ModEntities.DRONE_BOMB, game.serverWorld);
        bomb.setDropYaw(30);
        game.serverWorld.method_8649(bomb);
        String out = run("render");
        // Drone parts render at 0 1 0 with yaw 180, and the loose bomb's part turns to 180 - 30 =
        // 150.
        assertHas(out, "[render] modid:part_body model true at 0.000 1.000 0.000 yaw 180.0\n[render] modid:part_bomb model true at 0.000 1.000 0.000 yaw 180.0\n",
                "[render] modid:part_rotor4 model true", "[render] entity modid:drone_bomb", "[render] modid:part_bomb model true at 0.000 1.000 0.000 yaw 150.0");
        // The first rotor's lines change over one tick, which shows the rotors spin.
        assertNotEquals(rotor1(out), rotor1(run("tick", "render")));
    }

    /**
     * Takes the text from the first part_rotor1 to the first part_rotor2, which relies on rotor 1
     * printing first.
     */
    private static String rotor1(String render) {
        return render.substring(render.indexOf("part_rotor1"), render.indexOf("part_rotor2"));
    }
}
