// Stand-in for Fabric API's ClientPlayNetworking: packets sent, until the stand-in game delivers them to the server.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;

public final class ClientPlayNetworking {
    public static final List<Map.Entry<class_2960, class_2540>> SENT = new ArrayList<>();

    public static void send(class_2960 channel, class_2540 buf) {
        SENT.add(Map.entry(channel, buf));
    }
}
