/*
 * Draws a camera-feed overlay while the camera entity is a DroneEntity. When the drone is beyond
 * MAX_DISTANCE or its battery reads 0 %, a noise screen with an error and a hint replaces
 * everything else. Otherwise a single interference value, built from distance and hull damage,
 * drives the tint, scanline, glitch bars, blinking warnings and the shown signal strength. Status
 * text for battery, hull, position and bomb is drawn each frame from the drone's getters.
 */
package com.example.client.hud;

import com.example.entity.DroneEntity;

import java.awt.Color;
import java.util.Random;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

public class DroneHudOverlay implements HudRenderCallback {
    /**
     * One generator per overlay feeds the noise, the glitches and the signal jitter, so all of
     * them change every frame.
     */
    private final Random random = new Random();
    
    private static final double MAX_DISTANCE = 150.0;
    private static final double WARNING_DISTANCE = 100.0;

    @Override
    public void onHudRender(class_332 context, float tickDelta) {
        class_310 client = class_310.method_1551();
        if (!(client.field_1719 instanceof DroneEntity drone) || client.field_1724 == null) return;

        int width = client.method_22683().method_4486();
        int height = client.method_22683().method_4502();
        class_327 textRenderer = client.field_1772;
        double distance = client.field_1724.method_5739(drone);
        long time = System.currentTimeMillis();
        
        // The percentage is truncated to an int, so a charge under one percent of MAX_BATTERY
        // already counts as 0 and selects the dead-battery screen.
        int batteryPercent = (int)((drone.getBattery() / (float) DroneEntity.MAX_BATTERY) * 100);

        // Экран потери сигнала или разряженной батареи
        if (distance > MAX_DISTANCE || batteryPercent <= 0) {
            context.method_25294(0, 0, width, height, new Color(15, 15, 15, 255).getRGB());
            // The noise rectangles have random widths up to 100 and heights up to 10, with alpha
            // below 50, and are redrawn in new places each frame.
            for (int i = 0; i < 40; i++) {
                int x1 = random.nextInt(width);
                int y1 = random.nextInt(height);
                context.method_25294(x1, y1, x1 + random.nextInt(100), y1 + random.nextInt(10), 
                    new Color(255, 255, 255, random.nextInt(50)).getRGB());
            }
            context.method_51448().method_22903();
            // Text is drawn at 3x scale, so positions are in scaled units. Width / 3 centres the
            // string and height / 6 lands at mid-screen, and the pop below keeps the scale off the
            // hint text.
            context.method_51448().method_22905(3, 3, 3);
            String mainError = batteryPercent <= 0 ? class_2561.method_43471("hud.modid.battery_dead").getString() : class_2561.method_43471("hud.modid.no_signal").getString();
            context.method_25303(textRenderer, mainError, (width / 3 - textRenderer.method_1727(mainError)) / 2, height / 6, Color.RED.getRGB());
            context.method_51448().method_22909();
            String subText = batteryPercent <= 0 ? class_2561.method_43471("hud.modid.replace_battery").getString() : class_2561.method_43471("hud.modid.move_closer").getString();
            context.method_25303(textRenderer, subText, (width - textRenderer.method_1727(subText)) / 2, height / 2 + 30, 0x888888);
            return;
        }

        // Помехи от расстояния и повреждений корпуса
        float distInterference = 0;
        // Distance interference rises linearly from 0 at 100 blocks to 1 at 150; for example, 125
        // blocks gives 0.5.
        if (distance > WARNING_DISTANCE) distInterference = (float) ((distance - WARNING_DISTANCE) / (MAX_DISTANCE - WARNING_DISTANCE));
        float healthRatio = drone.getHealth() / DroneEntity.MAX_HEALTH;
        // Damage counts only below half health: a healthRatio of 0.25 gives 0.5, which is weighted
        // by 0.8 to 0.4. Added to the 0.5 from 125 blocks, the sum of 0.9 stays under the cap of
        // 1.
        float damageInterference = healthRatio < 0.5f ? (0.5f - healthRatio) * 2.0f : 0.0f;

        float interference = Math.min(1.0f, distInterference + (damageInterference * 0.8f));
        // The green tint's alpha runs from 60 at no interference to 110 at full interference.
        context.method_25294(0, 0, width, height, new Color(0, 40, 0, 60 + (int)(interference * 50)).getRGB());

        int barHeight = height / 12;
        context.method_25294(0, 0, width, barHeight, new Color(0, 0, 0, 255).getRGB());
        context.method_25294(0, height - barHeight, width, height, new Color(0, 0, 0, 255).getRGB());

        // The scanline moves down one pixel every 4 ms and wraps at the screen bottom; it grows
        // thicker and brighter with interference.
        int scanlineY = (int)((time / 4) % height);
        context.method_25294(0, scanlineY, width, scanlineY + 2 + (int)(interference * 10), new Color(255, 255, 255, 30 + (int)(interference * 40)).getRGB());

        int glitchCount = 4 + (int)(interference * 30);
        for (int i = 0; i < glitchCount; i++) {
            // Each glitch bar is drawn with a chance of 4 in 10 at interference 0 (a roll above
            // 5), rising to 8 in 10 at interference 1 (a roll above 1). Red or green bars appear
            // only above 0.4.
            if (random.nextInt(10) > (5 - (int)(interference * 4))) {
                int y = random.nextInt(height);
                int h = random.nextInt(3) + 1 + (int)(interference * 8);
                Color glitchColor = (interference > 0.4 && random.nextBoolean()) ? (random.nextBoolean() ? Color.RED : Color.GREEN) : Color.WHITE;
                context.method_25294(0, y, width, y + h, new Color(glitchColor.getRed(), glitchColor.getGreen(), glitchColor.getBlue(), random.nextInt(40) + 10 + (int)(interference * 60)).getRGB());
            }
        }

        // The blink timers come from wall-clock time. REC shows for 1 s of every 2 s, the signal
        // and battery warnings for 500 ms of each second, and the critical-damage warning for 300
        // ms of each 600 ms.
        if (time % 2000 < 1000) {
            context.method_25294(10, 6, 18, 14, Color.RED.getRGB());
            context.method_25303(textRenderer, "REC", 22, 6, 0xFFFFFF);
        }

        if (interference > 0.1f && time % 1000 < 500) {
            String warning = class_2561.method_43471("hud.modid.weak_signal").getString();
            context.method_25303(textRenderer, warning, (width - textRenderer.method_1727(warning)) / 2, height / 4, Color.RED.getRGB());
        }

        if (batteryPercent <= 15 && time % 1000 < 500) {
            String warn = class_2561.method_43471("hud.modid.low_battery").getString();
            context.method_25303(textRenderer, warn, (width - textRenderer.method_1727(warn)) / 2, height / 4 + 20, Color.RED.getRGB());
        }

        if (healthRatio <= 0.25f && time % 600 < 300) {
            String dmgWarn = class_2561.method_43471("hud.modid.critical_damage").getString();
            context.method_25303(textRenderer, dmgWarn, (width - textRenderer.method_1727(dmgWarn)) / 2, height / 4 + 40, Color.RED.getRGB());
        }

        int hpPercent = (int)(healthRatio * 100);
        int hpColor = hpPercent > 50 ? 0x00FF00 : (hpPercent > 25 ? Color.YELLOW.getRGB() : Color.RED.getRGB());
        context.method_25303(textRenderer, class_2561.method_43471("hud.modid.hull").getString() + ": " + hpPercent + "%", 135, 6, hpColor);

        int cx = width / 2; int cy = height / 2;
        int crosshairColor = 0xAAFFFFFF;
        context.method_25294(cx - 16, cy - 1, cx - 4, cy + 1, crosshairColor);
        context.method_25294(cx + 4, cy - 1, cx + 16, cy + 1, crosshairColor);
        context.method_25294(cx - 1, cy - 16, cx + 1, cy - 4, crosshairColor);
        context.method_25294(cx - 1, cy + 4, cx + 1, cy + 16, crosshairColor);
        // The crosshair's centre dot turns red while a bomb is loaded.
        context.method_25294(cx - 1, cy - 1, cx + 1, cy + 1, drone.hasBomb() ? Color.RED.getRGB() : crosshairColor);

        String coords = class_2561.method_43471("hud.modid.pos").getString() + String.format(" X:%d Y:%d Z:%d", (int)drone.method_23317(), (int)drone.method_23318(), (int)drone.method_23321());
        context.method_25303(textRenderer, coords, width - textRenderer.method_1727(coords) - 10, height - 15, 0x00FF00);
        
        int batteryColor = batteryPercent > 50 ? 0x00FF00 : (batteryPercent > 20 ? Color.YELLOW.getRGB() : Color.RED.getRGB());
        context.method_25303(textRenderer, class_2561.method_43471("hud.modid.battery").getString() + ": " + batteryPercent + "%", 45, 6, batteryColor);
        
        // The shown signal is 100 minus the interference in percent, minus a random jitter of up
        // to int(interference * 10) + 1. At no interference it flickers between 99 and 100, and it
        // is clamped so it never drops below 0.
        int signalPercent = 100 - (int)(interference * 100);
        if (signalPercent > 0) signalPercent -= random.nextInt((int)(interference * 10) + 2);
        signalPercent = Math.max(0, signalPercent);
        int signalColor = signalPercent < 30 ? Color.RED.getRGB() : (signalPercent < 60 ? Color.YELLOW.getRGB() : 0xFFFFFF);
        String signalText = class_2561.method_43471("hud.modid.signal").getString() + ": " + signalPercent + "%";
        context.method_25303(textRenderer, signalText, width - textRenderer.method_1727(signalText) - 10, 6, signalColor);

        if (drone.hasBomb()) {
            context.method_25303(textRenderer, class_2561.method_43471("hud.modid.bomb_armed").getString(), 10, height - 15, Color.RED.getRGB());
        } else {
            context.method_25303(textRenderer, class_2561.method_43471("hud.modid.bomb_empty").getString(), 10, height - 15, 0xAAAAAA);
        }
    }
}
