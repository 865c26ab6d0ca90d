// Stand-in for Minecraft 1.20.1's ClientWorld (class_638): the client side's entity copies and the particles added to them.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public class class_638 extends class_1937 {
    /** Particles added during the current command, by type; the stand-in game prints and clears them. */
    public final Map<String, Integer> particles = new TreeMap<>();

    public class_638() {
        super(true);
    }

    public Iterable<class_1297> method_18112() {
        return entities.values();
    }

    @Override
    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        particles.merge(particle.name(), 1, Integer::sum);
    }
}
