// Stand-in for Minecraft 1.20.1's World (class_1937): one side's entities; sounds and explosions go to the stand-in game's log.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.main.Main;

public class class_1937 {
    public final boolean field_9236;
    public final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    /** The client world that gets a copy of each entity this server world spawns. */
    public class_1937 copies;

    public class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public class_1297 method_8469(int id) {
        return entities.get(id);
    }

    public boolean method_8649(class_1297 entity) {
        entities.put(entity.method_5628(), entity);
        if (copies != null) {
            copies.method_8649(entity.copyFor(copies));
        }
        return true;
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        Main.log(String.format(Locale.ROOT, "[sound] %s %s %.1f %.1f", field_9236 ? "client" : "server", sound.id(), volume, pitch));
    }

    /** A server world shows no particles. */
    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
    }

    public class_1927 method_8437(class_1297 source, double x, double y, double z, float power, class_7867 type) {
        Main.log(String.format(Locale.ROOT, "[explosion] %.2f %.2f %.2f power %.1f %s", x, y, z, power, type));
        return new class_1927();
    }

    public enum class_7867 {
        field_40888, field_40891
    }
}
