// Stand-in for Minecraft 1.20.1's client main class: a small single-player game that loads the mod as Fabric does and plays the host's part, one command a line.
package net.minecraft.client.main;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Main {
    private static Main current;
    private final StringBuilder out = new StringBuilder();
    public final class_1937 serverWorld = new class_1937(false);
    public final class_638 clientWorld = new class_638();
    public final class_1657.Inventory inventory = new class_1657.Inventory();
    public final class_3222 serverPlayer = new class_3222(serverWorld, inventory);
    public final class_746 clientPlayer = new class_746(clientWorld, inventory);
    public final class_310 client = new class_310();
    private final MinecraftServer server = new MinecraftServer();

    /** Starts as Fabric does: the entrypoints of fabric.mod.json, then the mod's lang file. */
    public Main() throws Exception {
        current = this;
        HudRenderCallback.EVENT.listeners.clear();
        ClientTickEvents.START_CLIENT_TICK.listeners.clear();
        ServerPlayNetworking.RECEIVERS.clear();
        ClientPlayNetworking.SENT.clear();
        EntityRendererRegistry.FACTORIES.clear();
        serverWorld.copies = clientWorld;
        client.field_1687 = clientWorld;
        client.field_1724 = clientPlayer;
        client.field_1719 = clientPlayer;
        JsonObject mod = JsonParser.parseReader(resource("/fabric.mod.json")).getAsJsonObject();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        class_2561.LANG.clear();
        class_2561.LANG.putAll(new Gson().<Map<String, String>>fromJson(resource("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json"),
                new TypeToken<Map<String, String>>() {}.getType()));
    }

    public static void main(String[] args) throws Exception {
        PrintStream stdout = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        Main game = new Main();
        stdout.printf("[start] items %s; item groups %s; entity types %s; sounds %s; receivers %s; renderers %s; HUD callbacks %d; client tick listeners %d%n",
                class_7923.field_41178.ids(), class_7923.field_44687.ids(), class_7923.field_41177.ids(), class_7923.field_41172.ids(),
                ServerPlayNetworking.RECEIVERS.keySet(), EntityRendererRegistry.FACTORIES.keySet().stream().map(class_7923.field_41177::getId).toList(),
                HudRenderCallback.EVENT.listeners.size(), ClientTickEvents.START_CLIENT_TICK.listeners.size());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            stdout.print(game.run(line));
        }
    }

    public static void log(String line) {
        current.out.append(line).append('\n');
    }

    private static Reader resource(String path) {
        return new InputStreamReader(Main.class.getResourceAsStream(path), StandardCharsets.UTF_8);
    }

    /** Runs the commands and returns what they printed. */
    public String run(String... commands) {
        out.setLength(0);
        for (String command : commands) {
            try {
                command(command.replaceAll("#.*", "").trim().split("\\s+"));
            } catch (RuntimeException e) {
                log("[error] " + command + ": " + e);
            }
            if (!clientWorld.particles.isEmpty()) {
                log("[particles] " + clientWorld.particles);
                clientWorld.particles.clear();
            }
        }
        return out.toString();
    }

    private void command(String[] a) {
        switch (a[0]) {
            case "" -> { }
            case "give" -> give(class_7923.field_41178.get(new class_2960(a[1])), a.length > 2 ? Integer.parseInt(a[2]) : 1);
            case "select" -> inventory.selected = Integer.parseInt(a[1]);
            case "creative" -> inventory.creative = a[1].equals("on");
            case "sneak" -> inventory.sneaking = a[1].equals("on");
            case "tp" -> bothSides((world, player) -> player.method_5814(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3])));
            case "look" -> bothSides((world, player) -> player.method_5641(player.method_23317(), player.method_23318(), player.method_23321(), Float.parseFloat(a[1]), Float.parseFloat(a[2])));
            case "use" -> bothSides((world, player) -> {
                if (!player.method_6047().isEmpty()) {
                    player.method_6047().getItem().method_7836(world, player, class_1268.field_5808);
                }
            });
            case "useon" -> bothSides((world, player) -> {
                class_2338 pos = new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
                for (class_2350 side : class_2350.values()) {
                    if (side.name.equals(a[4]) && !player.method_6047().isEmpty()) {
                        player.method_6047().getItem().method_7884(new class_1838(world, player, class_1268.field_5808, pos, side));
                    }
                }
            });
            case "interact" -> bothSides((world, player) -> world.method_8469(Integer.parseInt(a[1])).method_5688(player, class_1268.field_5808));
            case "attack" -> bothSides((world, player) -> world.method_8469(Integer.parseInt(a[1])).method_5643(new class_1282(), Float.parseFloat(a[2])));
            case "water" -> serverWorld.method_8469(Integer.parseInt(a[1])).touchingWater = true;
            case "hold" -> { key(a[1]).pressed = true; key(a[1]).timesPressed++; }
            case "release" -> key(a[1]).pressed = false;
            case "press" -> key(a[1]).timesPressed++;
            case "tick" -> {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                    tick();
                }
            }
            case "hud" -> {
                class_332 context = new class_332();
                HudRenderCallback.EVENT.listeners.forEach(callback -> callback.onHudRender(context, 1));
                log("[hud] fills " + context.fills);
            }
            case "render" -> render();
            case "tooltip" -> tooltip(clientPlayer.method_6047());
            case "tab" -> {
                class_1761 group = class_7923.field_44687.get(new class_2960(a[1]));
                log("[tab] " + group.displayName().getString() + ", icon " + class_7923.field_41178.getId(group.icon().get().getItem()));
                group.entries().accept(new class_1761.class_8128(), item -> log("[tab] " + class_7923.field_41178.getId(item.method_8389())));
            }
            case "entities" -> serverWorld.entities.values().forEach(e ->
                    log("[entity] " + e.method_5628() + " " + class_7923.field_41177.getId(e.type) + " " + e.method_5647(new class_2487())));
            case "reload" -> reload();
            case "sounds" -> client.method_1483().playing.forEach(sound -> log("[sound-instance] " + sound));
            default -> log("[error] unknown command " + a[0]);
        }
    }

    /** As the game does: the client first, then the server. */
    private void bothSides(BiConsumer<class_1937, class_1657> action) {
        action.accept(clientWorld, clientPlayer);
        action.accept(serverWorld, serverPlayer);
    }

    /**
     * Puts the whole count into the first empty slot, without merging into a matching stack or
     * capping at the stack limit, and gives nothing when every slot is filled, whereas the game's
     * inventory fills matching stacks first.
     */
    private void give(class_1792 item, int count) {
        for (int i = 0; i < inventory.stacks.length; i++) {
            if (inventory.stacks[i].isEmpty()) {
                inventory.stacks[i] = new class_1799(item, count);
                return;
            }
        }
    }

    private class_304 key(String name) {
        class_315 o = client.field_1690;
        return Map.of("forward", o.field_1894, "back", o.field_1881, "left", o.field_1913, "right", o.field_1849,
                "jump", o.field_1903, "sneak", o.field_1832, "sprint", o.field_1867, "attack", o.field_1886).get(name);
    }

    private static int axis(class_304 plus, class_304 minus) {
        return (plus.method_1434() ? 1 : 0) - (minus.method_1434() ? 1 : 0);
    }

    private void tick() {
        // (1) client: the keys read into the player's input, tick listeners, entities, sounds
        class_315 o = client.field_1690;
        clientPlayer.field_3913.field_3905 = axis(o.field_1894, o.field_1881);
        clientPlayer.field_3913.field_3907 = axis(o.field_1913, o.field_1849);
        ClientTickEvents.START_CLIENT_TICK.listeners.forEach(listener -> listener.onStartTick(client));
        clientPlayer.method_5773();
        tickEntities(clientWorld);
        client.method_1483().tick();
        // (2) server: the client's packets, the tasks they handed on, entities
        for (Map.Entry<class_2960, class_2540> packet : ClientPlayNetworking.SENT) {
            // Receivers run here on the game thread within the same tick, whereas the game calls
            // them on its network thread, so tasks they hand to execute also run this tick.
            ServerPlayNetworking.RECEIVERS.get(packet.getKey()).receive(server, serverPlayer, new class_3244(), packet.getValue(), null);
        }
        ClientPlayNetworking.SENT.clear();
        server.tasks.forEach(Runnable::run);
        server.tasks.clear();
        tickEntities(serverWorld);
        // (3) the tracker: each client copy follows its server entity, or goes with it
        for (class_1297 copy : List.copyOf(clientWorld.entities.values())) {
            class_1297 entity = serverWorld.method_8469(copy.method_5628());
            if (entity == null) {
                copy.method_31472();
                continue;
            }
            copy.method_5759(entity.method_23317(), entity.method_23318(), entity.method_23321(), entity.method_36454(), entity.method_36455(), 3, false);
            class_243 velocity = entity.method_18798();
            copy.method_5750(velocity.x, velocity.y, velocity.z);
            copy.field_6011.copyFrom(entity.field_6011);
        }
    }

    private static void tickEntities(class_1937 world) {
        for (class_1297 entity : List.copyOf(world.entities.values())) {
            if (!entity.method_31481()) {
                entity.method_5773();
            }
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void render() {
        for (class_1297 entity : clientWorld.entities.values()) {
            class_5617 factory = EntityRendererRegistry.FACTORIES.get(entity.type);
            log("[render] entity " + class_7923.field_41177.getId(entity.type) + " " + entity.method_5628());
            // Always draws at full brightness, with tickDelta 0, a fresh matrix stack and null
            // vertex consumers, whereas the game passes the entity's world light and a
            // camera-relative matrix.
            factory.create(new class_5617.class_5618()).method_3936(entity, entity.method_36454(), 0, new class_4587(), null, 0xF000F0);
        }
    }

    private void tooltip(class_1799 stack) {
        if (stack.isEmpty()) {
            log("[tooltip] empty hand");
            return;
        }
        class_1792 item = stack.getItem();
        class_2960 id = class_7923.field_41178.getId(item);
        log("[tooltip] " + class_2561.method_43471("item." + id.namespace() + "." + id.path()).getString() + " x" + stack.getCount());
        List<class_2561> lines = new ArrayList<>();
        item.method_7851(stack, clientWorld, lines, new class_1836() { });
        lines.forEach(line -> log("[tooltip] " + line.getString()));
        // Shown for any damageable item, even one with no damage, whereas the game shows this line
        // only with advanced tooltips on and only once the stack is damaged.
        if (item.maxDamage > 0) {
            log("[tooltip] Durability: " + (item.maxDamage - stack.getDamage()) + " / " + item.maxDamage);
        }
    }

    /** A restart: every server entity saved to NBT, both worlds emptied, the entities loaded back. */
    private void reload() {
        List<class_1297> saved = List.copyOf(serverWorld.entities.values());
        List<class_2487> data = saved.stream().map(entity -> entity.method_5647(new class_2487())).toList();
        saved.forEach(class_1297::method_31472);
        List.copyOf(clientWorld.entities.values()).forEach(class_1297::method_31472);
        for (int i = 0; i < saved.size(); i++) {
            class_1297 entity = saved.get(i).type.create(serverWorld);
            entity.method_5651(data.get(i));
            serverWorld.method_8649(entity);
        }
    }
}
