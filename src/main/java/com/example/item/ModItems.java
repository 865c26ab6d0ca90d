/*
 * Declares the mod's items as static constants, builds a creative item group, and registers the
 * items in the item registry under the modid namespace. The group is registered in the static
 * initializer when the class first loads, with the controller as its icon and seven of the items
 * as entries. The six part_* items are registered by registerItems but are not listed in the
 * group. Items reach the registry only when registerItems is called.
 */
package com.example.item;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * The drone item, controller and bomb cap their own stack sizes; the plain items here use
     * maxCount 64.
     */
    public static final class_1792 PROPELLER = new class_1792(new FabricItemSettings().maxCount(64));
    public static final class_1792 DRONE_BODY = new class_1792(new FabricItemSettings().maxCount(64));
    public static final class_1792 DRONE_ITEM = new DroneItem(new FabricItemSettings().maxCount(1));
    public static final class_1792 DRONE_CONTROLLER = new DroneControllerItem(new FabricItemSettings().maxCount(1));
    public static final class_1792 DRONE_BOMB = new class_1792(new FabricItemSettings().maxCount(16));
    public static final class_1792 DRONE_BATTERY = new class_1792(new FabricItemSettings().maxCount(64));
    /**
     * The part items set no limit and so keep the default stack size of 64.
     */
    public static final class_1792 PART_BODY = new class_1792(new FabricItemSettings());
    public static final class_1792 PART_BOMB = new class_1792(new FabricItemSettings());
    public static final class_1792 PART_ROTOR1 = new class_1792(new FabricItemSettings());
    public static final class_1792 PART_ROTOR2 = new class_1792(new FabricItemSettings());
    public static final class_1792 PART_ROTOR3 = new class_1792(new FabricItemSettings());
    public static final class_1792 PART_ROTOR4 = new class_1792(new FabricItemSettings());
    /**
     * Setting maxDamage gives the wrench 64 durability and also limits it to one per stack.
     */
    public static final class_1792 WRENCH = new class_1792(new FabricItemSettings().maxDamage(64));

    /**
     * Static fields initialize in source order, so every item constant already exists here. The
     * icon supplier reads DRONE_CONTROLLER only when the icon is built.
     */
    public static final class_1761 DRONE_GROUP = class_2378.method_10230(class_7923.field_44687, new class_2960("modid",
            "drone_group"), FabricItemGroup.builder()
            .method_47321(class_2561.method_43471("itemGroup.modid.drone_group"))
            .method_47320(() -> new class_1799(ModItems.DRONE_CONTROLLER))
            .method_47317((displayContext, entries) -> {
                // The entries lambda runs when the group's contents are built, and this order is
                // the order shown in the tab.
                entries.method_45421(DRONE_CONTROLLER);
                entries.method_45421(DRONE_BOMB);
                entries.method_45421(DRONE_BATTERY);
                entries.method_45421(WRENCH);
                entries.method_45421(PROPELLER);
                entries.method_45421(DRONE_BODY);
                entries.method_45421(DRONE_ITEM);
            })
            .method_47324());

    /**
     * Each call forms a registry key modid:<path>; the group above references seven of these
     * items, so they must also be registered here.
     */
    public static void registerItems() {
        class_2378.method_10230(class_7923.field_41178, new class_2960("modid", "propeller"), PROPELLER);
        class_2378.method_10230(class_7923.field_41178, new class_2960("modid", "drone_body"), DRONE_BODY);
        class_2378.method_10230(class_7923.field_41178, new class_2960("modid", "drone_item"), DRONE_ITEM);
        class_2378.method_10230(class_7923.field_41178, new class_2960("modid", "drone_controller"), DRONE_CONTROLLER);
        class_2378.method_10230(class_7923.field_41178, new class_2960("modid", "drone_bomb"), DRONE_BOMB);
        class_2378.method_10230(class_7923.field_41178, new class_2960("modid", "drone_battery"), DRONE_BATTERY);
        class_2378.method_10230(class_7923.field_41178, new class_2960("modid", "part_body"), PART_BODY);
        class_2378.method_10230(class_7923.field_41178, new class_2960("modid", "part_bomb"), PART_BOMB);
        class_2378.method_10230(class_7923.field_41178, new class_2960("modid", "part_rotor1"), PART_ROTOR1);
        class_2378.method_10230(class_7923.field_41178, new class_2960("modid", "part_rotor2"), PART_ROTOR2);
        class_2378.method_10230(class_7923.field_41178, new class_2960("modid", "part_rotor3"), PART_ROTOR3);
        class_2378.method_10230(class_7923.field_41178, new class_2960("modid", "part_rotor4"), PART_ROTOR4);
        class_2378.method_10230(class_7923.field_41178, new class_2960("modid", "wrench"), WRENCH);
    }
}
