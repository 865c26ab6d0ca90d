// Stand-in for Minecraft 1.20.1's MinecraftServer: tasks handed to execute run on the server's next tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

public class MinecraftServer {
    public final List<Runnable> tasks = new ArrayList<>();

    public void execute(Runnable task) {
        tasks.add(task);
    }
}
