/*
 * Client setup that registers renderers and the drone HUD, then turns key state into drone input
 * on every client tick while the camera entity is a DroneEntity. Each tick either hands the camera
 * back to the player, when the drone is removed or the exit key is pressed, or does three things.
 * It freezes the player's own movement, fills the drone's input fields and sends a DRONE_CONTROL
 * packet, which ExampleMod reads back field by field. Drone mode is entered through
 * ClientCameraHelper.switchToDrone, and this code only detects it through the camera entity.
 */
package com.example.client;

import com.example.ExampleMod;
import com.example.client.hud.DroneHudOverlay;
import com.example.client.render.DroneBombEntityRenderer;
import com.example.client.render.DroneEntityRenderer;
import com.example.entity.DroneEntity;
import com.example.entity.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_953;

public class ExampleModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Регистрация рендеров
        EntityRendererRegistry.register(ModEntities.DRONE, DroneEntityRenderer::new);
        EntityRendererRegistry.register(ModEntities.DRONE_BOMB, class_953::new);
        EntityRendererRegistry.register(ModEntities.DRONE_BOMB, DroneBombEntityRenderer::new);
        
        // Регистрация интерфейса (FPV HUD)
        HudRenderCallback.EVENT.register(new DroneHudOverlay());
        
        // Ядро управления (Тик)
        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            // Before a world is joined, the player or world is null, so the tick does nothing.
            if (client.field_1724 == null || client.field_1687 == null) return;
            
            // Проверка: находится ли игрок в режиме наблюдения за дроном?
            class_1297 cameraEntity = client.field_1719;
            // Drone mode has no flag of its own; it is on exactly while the camera entity is a
            // drone.
            if (cameraEntity instanceof DroneEntity drone) {

                // Авто-отключение, если дрон удалён из мира
                if (drone.method_31481()) {
                    // Handing the camera back to the player ends drone mode, so later ticks skip
                    // this whole block.
                    client.method_1504(client.field_1724);
                    client.field_1724.method_7353(class_2561.method_43470("⚠️ Связь оборвана: Дрон вышел из зоны досягаемости"), true);
                    return;
                }

                if (client.field_1690.field_1832.method_1436()) {
                    client.method_1504(client.field_1724);
                    client.field_1724.method_7353(class_2561.method_43470("📡 Отключено."), true);
                    return;
                }

                // Не позволяет игроку ходить, когда он в режиме дрона
                client.field_1724.field_3913.field_3905 = 0;
                client.field_1724.field_3913.field_3907 = 0;
                client.field_1724.field_3913.field_3904 = false;
                client.field_1724.field_3913.field_3903 = false;
                client.field_1724.method_18799(class_243.field_1353); // Блокируем силу тяжести

                // --- ЛОГИКА УПРАВЛЕНИЯ ---
                
                float forward = 0;
                float sideward = 0;
                boolean moveUp = false;
                boolean moveDown = false;
                boolean dropBomb = false;
                
                // This is the same 150-block limit that the server checks as a squared distance
                // and that the HUD uses as MAX_DISTANCE.
                boolean inRange = client.field_1724.method_5739(drone) <= 150.0;
                boolean hasBattery = drone.getBattery() > 0;

                // When out of range or without battery, every input keeps its default, yet a
                // packet still goes out each tick with dropBomb false.
                if (inRange && hasBattery) {
                    // Управление движением (WASD) и вектор смещения
                    if (client.field_1690.field_1894.method_1434()) forward += 1.0f;
                    if (client.field_1690.field_1881.method_1434()) forward -= 1.0f;
                    if (client.field_1690.field_1913.method_1434()) sideward += 1.0f;
                    if (client.field_1690.field_1849.method_1434()) sideward -= 1.0f;
                    
                    // Управление высотой
                    if (client.field_1690.field_1903.method_1434()) moveUp = true;
                    if (client.field_1690.field_1867.method_1434()) moveDown = true;
                    
                    // Управление полезной нагрузкой
                    dropBomb = client.field_1690.field_1886.method_1436();
                }

                // Передача данных на сервер (Упакованный пакет)
                drone.inputForward = forward;
                drone.inputSideways = sideward;
                drone.inputUp = moveUp;
                drone.inputDown = moveDown;

                // The write order must match the reads in ExampleMod's receiver. The position sent
                // is the drone's current one, and the server applies it together with the player's
                // yaw and pitch.
                class_2540 buf = PacketByteBufs.create();
                buf.writeInt(drone.method_5628());
                buf.writeDouble(drone.method_23317());
                buf.writeDouble(drone.method_23318());
                buf.writeDouble(drone.method_23321());
                buf.writeFloat(client.field_1724.method_36454());
                buf.writeFloat(client.field_1724.method_36455());
                buf.writeBoolean(dropBomb);
                ClientPlayNetworking.send(ExampleMod.DRONE_CONTROL, buf);
            }
        });
    }
}
