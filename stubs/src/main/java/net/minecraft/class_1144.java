// Stand-in for Minecraft 1.20.1's SoundManager (class_1144): the playing sound instances; nothing is heard.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    public final List<class_1113> playing = new ArrayList<>();

    public void method_4873(class_1113 sound) {
        playing.add(sound);
    }

    public void tick() {
        for (class_1113 sound : List.copyOf(playing)) {
            if (sound instanceof class_1117 tickable) {
                tickable.method_16896();
                if (tickable.isDone()) {
                    playing.remove(sound);
                }
            }
        }
    }
}
