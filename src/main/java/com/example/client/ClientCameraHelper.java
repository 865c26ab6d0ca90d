/*
 * Points the client camera at a drone and shows the player a control hint. The tick handler in
 * ExampleModClient treats a DroneEntity camera as drone mode.
 */
package com.example.client;

import com.example.entity.DroneEntity;

import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class ClientCameraHelper {
    
    /**
     * Переключает камеру игрока на дрон и отправляет сообщение.
     */
    public static void switchToDrone(DroneEntity drone, class_1657 user) {
        class_310.method_1551().method_1504(drone);
        user.method_7353(class_2561.method_43470("📡 FPV Установлен! WASD-летать, Пробел-вверх, Ctrl-вниз, Shift-выход."), true);
    }
}
