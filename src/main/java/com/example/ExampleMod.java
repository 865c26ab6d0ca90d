/*
 * Registers the mod's items, entities and sounds, then handles DRONE_CONTROL packets from clients.
 * Each packet moves and turns the drone, and may drop a bomb. This happens only after the server
 * checks the sender's held item, ownership, battery and distance.
 */
package com.example;

import com.example.entity.DroneEntity;
import com.example.entity.ModEntities;
import com.example.item.ModItems;
import com.example.sound.ModSounds;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_2960;

public class ExampleMod implements ModInitializer {
	public static final String MOD_ID = "modid";

	// Канал управления дроном
	public static final class_2960 DRONE_CONTROL = new class_2960(MOD_ID, "drone_control");

	@Override
	public void onInitialize() {
		ModItems.registerItems();
		ModEntities.registerEntities();
		ModSounds.registerSounds();

		// Fields are read in the exact order ExampleModClient writes them: int id, three doubles,
		// two floats and a boolean. All of them are read before server.execute, so the queued task
		// works only with plain values.
		ServerPlayNetworking.registerGlobalReceiver(DRONE_CONTROL, (server, player, handler, buf, responseSender) -> {
			int droneId = buf.readInt();
			double x = buf.readDouble();
			double y = buf.readDouble();
			double z = buf.readDouble();
			float yaw = buf.readFloat();
			float pitch = buf.readFloat();
			boolean dropBomb = buf.readBoolean();

			server.execute(() -> {
				// An unknown id, or an entity of another type, fails the instanceof test below, so
				// the packet is dropped without effect.
				class_1297 entity = player.method_37908().method_8469(droneId);
				
				if (entity instanceof DroneEntity drone) {
					// Проверка удержания предмета в руке
					boolean hasController = player.method_6047().method_31574(ModItems.DRONE_CONTROLLER)
							|| player.method_6079().method_31574(ModItems.DRONE_CONTROLLER);
					
					// Сервер сам проверяет владельца, заряд батареи и дальность: новая позиция не дальше 150 блоков от игрока
					if (hasController && player.method_5667().equals(drone.getOwnerUuid()) && drone.getBattery() > 0
							&& player.method_5649(x, y, z) <= 150.0 * 150.0) {
						drone.method_5641(x, y, z, yaw, pitch);
						drone.method_5814(x, y, z);
						drone.method_36456(yaw);
						drone.method_36457(pitch);
						if (dropBomb) drone.dropBomb();
					}
				}
			});
		});
	}
}
