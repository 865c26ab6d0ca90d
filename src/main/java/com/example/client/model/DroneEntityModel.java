/*
 * Builds and animates a cuboid model of a drone: four rotor parts, plus a body part that carries a
 * bomb child and four angled arm cuboids. getTexturedModelData defines the geometry on a 64x64
 * texture, and the constructor then fetches the baked parts by the same string names, so the names
 * in both places must stay in step. Each frame, method_2819 spins the rotors and shows or hides
 * the bomb, and method_2828 then draws the four rotors and the body, whose children draw with it.
 */
package com.example.client.model;

import com.example.entity.DroneEntity;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class DroneEntityModel extends class_583<DroneEntity>
{
    private final class_630 rotor1;
    private final class_630 rotor2;
    private final class_630 rotor3;
    private final class_630 rotor4;
    private final class_630 bb_main;
    private final class_630 bomb;

    /**
     * Names must match those declared in getTexturedModelData; bomb is fetched from bb_main rather
     * than from root because it is declared as a child of bb_main.
     */
    public DroneEntityModel(class_630 root)
    {
        this.rotor1 = root.method_32086("rotor1");
        this.rotor2 = root.method_32086("rotor2");
        this.rotor3 = root.method_32086("rotor3");
        this.rotor4 = root.method_32086("rotor4");
        this.bb_main = root.method_32086("bb_main");
        this.bomb = this.bb_main.method_32086("bomb");
    }

    public static class_5607 getTexturedModelData()
    {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        // Each rotor is a set of flat cuboids (zero height) placed 0.15 above a pivot at y 4.75,
        // so the blades sit at y 4.9; the yaw set in method_2819 turns each rotor about its own
        // pivot, not about the model origin.
        modelPartData.method_32117("rotor1", class_5606.method_32108().method_32101(18, 29)
                .method_32097(-0.5F, 0.15F, -2.5F, 1.0F, 0.0F, 2.0F)
                .method_32101(20, 14)
                .method_32097(-2.5F, 0.15F, -0.5F, 5.0F, 0.0F, 1.0F)
                .method_32101(0, 0)
                .method_32097(0.5F, 0.15F, 0.5F, 2.0F, 0.0F, 0.0F)
                .method_32101(18, 27)
                .method_32097(-0.5F, 0.15F, 0.5F, 1.0F, 0.0F, 2.0F),
                class_5603.method_32090(7.5F, 4.75F, -5.25F));

        // Rotor pivots sit at the corners: rotor1 (7.5, -5.25), rotor2 (-7, 5.25), rotor3 (-7.5,
        // -5.25), rotor4 (7, 5.25).
        modelPartData.method_32117("rotor2", class_5606.method_32108().method_32101(0, 0)
                .method_32097(-2.5F, 0.15F, 0.5F, 2.0F, 0.0F, 0.0F)
                .method_32101(24, 27)
                .method_32097(-0.5F, 0.15F, 0.5F, 1.0F, 0.0F, 2.0F)
                .method_32101(20, 15)
                .method_32097(-2.5F, 0.15F, -0.5F, 5.0F, 0.0F, 1.0F)
                .method_32101(24, 29)
                .method_32097(-0.5F, 0.15F, -2.5F, 1.0F, 0.0F, 2.0F),
                class_5603.method_32090(-7.0F, 4.75F, 5.25F));

        modelPartData.method_32117("rotor3", class_5606.method_32108().method_32101(30, 26)
                .method_32097(-0.5F, 0.15F, -2.5F, 1.0F, 0.0F, 2.0F)
                .method_32101(20, 16)
                .method_32097(-2.5F, 0.15F, -0.5F, 5.0F, 0.0F, 1.0F)
                .method_32101(30, 28)
                .method_32097(-0.5F, 0.15F, 0.5F, 1.0F, 0.0F, 2.0F)
                .method_32101(0, 0)
                .method_32097(-2.5F, 0.15F, 0.5F, 2.0F, 0.0F, 0.0F),
                class_5603.method_32090(-7.5F, 4.75F, -5.25F));

        modelPartData.method_32117("rotor4", class_5606.method_32108().method_32101(30, 30)
                .method_32097(-0.5F, 0.15F, -2.5F, 1.0F, 0.0F, 2.0F)
                .method_32101(18, 26)
                .method_32097(-2.5F, 0.15F, -0.5F, 5.0F, 0.0F, 1.0F)
                .method_32101(18, 31)
                .method_32097(-0.5F, 0.15F, 0.5F, 1.0F, 0.0F, 2.0F)
                .method_32101(0, 0)
                .method_32097(0.5F, 0.15F, 0.5F, 2.0F, 0.0F, 0.0F),
                class_5603.method_32090(7.0F, 4.75F, 5.25F));

        // The body is a 4x1x6 slab at y 5 with a smaller 2x1x4 slab under it at y 6; its pivot is
        // the origin, so child offsets read as model coordinates.
        class_5610 bb_main = modelPartData.method_32117("bb_main", class_5606.method_32108().method_32101(20, 9)
                .method_32097(-1.0F, 6.0F, -2.0F, 2.0F, 1.0F, 4.0F)
                .method_32101(0, 10)
                .method_32097(-2.0F, 5.0F, -3.0F, 4.0F, 1.0F, 6.0F),
                class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // The 2x2x8 bomb hangs below the body at y 7; as a child of bb_main it is drawn only
        // through bb_main, which lets method_2819 toggle it by visibility alone.
        bb_main.method_32117("bomb", class_5606.method_32108().method_32101(0, 0)
                .method_32097(-1.0F, 7.0F, -4.0F, 2.0F, 2.0F, 8.0F),
                class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // The arms are rotated about Y by 1.1781 rad, about 3π/8 or 67.5 degrees, with mirrored
        // signs and pivots at x ±3 and z 3 or -4, so they fan out toward the rotor corners.
        bb_main.method_32117("cube_r1", class_5606.method_32108().method_32101(0, 26)
                .method_32097(0.0F, 0.0F, -3.0F, 1.0F, 1.0F, 8.0F),
                class_5603.method_32091(-3.0F, 5.0F, 3.0F, 0.0F, -1.1781F, 0.0F));

        bb_main.method_32117("cube_r2", class_5606.method_32108().method_32101(20, 0)
                .method_32097(-1.0F, 0.0F, -3.0F, 1.0F, 1.0F, 8.0F),
                class_5603.method_32091(3.0F, 5.0F, 3.0F, 0.0F, 1.1781F, 0.0F));

        bb_main.method_32117("cube_r3", class_5606.method_32108().method_32101(18, 17)
                .method_32097(0.0F, 0.0F, -5.0F, 1.0F, 1.0F, 8.0F),
                class_5603.method_32091(3.0F, 5.0F, -4.0F, 0.0F, -1.1781F, 0.0F));

        bb_main.method_32117("cube_r4", class_5606.method_32108().method_32101(0, 17)
                .method_32097(-1.0F, 0.0F, -5.0F, 1.0F, 1.0F, 8.0F),
                class_5603.method_32091(-3.0F, 5.0F, -4.0F, 0.0F, 1.1781F, 0.0F));

        // UV offsets set above must fall within this 64x64 texture size.
        return class_5607.method_32110(modelData, 64, 64);
    }

    @Override
    public void method_2819(DroneEntity entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch)
    {
        // The angle grows linearly at 2.5 radians per unit of animation progress, for example
        // progress 10 gives 25 rad; no wrapping is needed since rotation is periodic.
        float rotorAngle = animationProgress * 2.5f;
        // Rotors on the +X side (1 and 4) turn one way and those on the -X side (2 and 3) the
        // other.
        this.rotor1.field_3675 = rotorAngle;
        this.rotor2.field_3675 = -rotorAngle;
        this.rotor3.field_3675 = -rotorAngle;
        this.rotor4.field_3675 = rotorAngle;

        // Hiding the bomb part also hides anything under it, so no separate draw call is needed.
        this.bomb.field_3665 = entity.hasBomb();
    }

    /**
     * Only the four rotors and bb_main are drawn directly; the bomb and arms are reached as
     * children of bb_main, and the colour multipliers pass through unchanged.
     */
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha)
    {
        rotor1.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        rotor2.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        rotor3.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        rotor4.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        bb_main.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }
}
