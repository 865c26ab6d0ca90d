// Stand-in for Minecraft 1.20.1's AbstractSoundInstance (class_1102): a sound, its place, volume and pitch.
package net.minecraft;

import java.util.Locale;

public abstract class class_1102 implements class_1113 {
    protected final class_3414 sound;
    protected double field_5439, field_5450, field_5449;
    protected float field_5442 = 1, field_5441 = 1;
    protected boolean field_5446;
    protected int field_5451;
    protected class_1113.class_1114 field_5440;

    /**
     * The category and random are ignored, unlike Minecraft, which keeps both.
     */
    protected class_1102(class_3414 sound, class_3419 category, class_5819 random) {
        this.sound = sound;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%s %.2f %.2f %.2f volume %.2f pitch %.3f", sound.id(), field_5439, field_5450, field_5449, field_5442, field_5441);
    }
}
