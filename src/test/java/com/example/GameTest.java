package com.example;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.entity.DroneEntity;

import net.minecraft.class_1799;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the stand-in game from fabric.mod.json for each test and drives it with its commands.
 */
abstract class GameTest {
    protected Main game;

    @BeforeEach
    void startGame() throws Exception {
        game = new Main();
    }

    protected String run(String... commands) {
        return game.run(commands);
    }

    protected static void assertHas(String output, String... parts) {
        for (String part : parts) {
            assertTrue(output.contains(part), "no \"" + part + "\" in:\n" + output);
        }
    }

    protected class_1799 slot(int slot) {
        return game.inventory.stacks[slot];
    }

    /** Places a drone on block 10 63 -3 with the drone item in slot 0 and returns the server's drone. */
    protected DroneEntity place() {
        run("give modid:drone_item", "useon 10 63 -3 up");
        return (DroneEntity) game.serverWorld.entities.values().stream().reduce((first, last) -> last).orElseThrow();
    }

    /** The client world's copy of a server drone. */
    protected DroneEntity view(DroneEntity drone) {
        return (DroneEntity) game.clientWorld.method_8469(drone.method_5628());
    }

    /** Binds a controller (in the first empty slot, which must be selected) to the drone and looks through it. */
    protected String connect(DroneEntity drone) {
        return run("give modid:drone_controller", "interact " + drone.method_5628(), "use");
    }
}
