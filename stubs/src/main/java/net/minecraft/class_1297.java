// Stand-in for Minecraft 1.20.1's Entity (class_1297): position, rotation, velocity, tracked data, ground contact and NBT.
package net.minecraft;

import java.util.List;
import java.util.UUID;

public abstract class class_1297 {
    private static int nextId;
    public final class_1299<?> type;
    private final class_1937 world;
    private int id = nextId++;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = class_243.field_1353;
    private boolean onGround, removed, noGravity;
    /** Set by the stand-in game's "water" command. */
    public boolean touchingWater;
    public boolean field_5960;
    public final class_5819 field_5974 = class_5819.method_43047();
    public float field_5982, field_6004;
    public final class_2945 field_6011 = new class_2945();
    public int field_6012;
    public boolean field_6037;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_5693();
    }

    protected abstract void method_5693();

    protected abstract void method_5652(class_2487 nbt);

    protected abstract void method_5749(class_2487 nbt);

    /**
     * Only the previous rotation and field_6012 advance here; Minecraft's entity tick also runs
     * water, fire and world-bottom checks.
     */
    public void method_5773() {
        field_5982 = yaw;
        field_6004 = pitch;
        field_6012++;
    }

    /** Every block below y = 64 is solid ground: a downward move stops there and lands. */
    public void method_5784(class_1313 type, class_243 movement) {
        method_5814(x + movement.x, y + movement.y, z + movement.z);
        onGround = movement.y < 0 && y <= 64;
        if (onGround) {
            y = 64;
            velocity = new class_243(velocity.x, 0, velocity.z);
        }
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_5762(double x, double y, double z) {
        velocity = velocity.method_1031(x, y, z);
    }

    public void method_5750(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5641(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        this.yaw = field_5982 = yaw;
        this.pitch = field_6004 = pitch;
    }

    public void method_5759(double x, double y, double z, float yaw, float pitch, int interpolationSteps, boolean interpolate) {
        method_5814(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public float method_5705(float tickDelta) {
        return tickDelta == 1 ? yaw : class_3532.method_16439(tickDelta, field_5982, yaw);
    }

    public float method_5695(float tickDelta) {
        return tickDelta == 1 ? pitch : class_3532.method_16439(tickDelta, field_6004, pitch);
    }

    public boolean method_24828() {
        return onGround;
    }

    public boolean method_5740() {
        return noGravity;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean method_5799() {
        return touchingWater;
    }

    /**
     * Always false here, whereas Minecraft's Entity reads its sneaking flag.
     */
    public boolean method_5715() {
        return false;
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_31472() {
        removed = true;
        world.entities.remove(id);
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public boolean method_5679(class_1282 source) {
        return false;
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public boolean method_5863() {
        return false;
    }

    public boolean method_30948() {
        return false;
    }

    public float method_5739(class_1297 other) {
        return (float) Math.sqrt(method_5649(other.x, other.y, other.z));
    }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_1937 method_37908() {
        return world;
    }

    /**
     * Only UUID, Pos, Rotation and the subclass data are written; Minecraft also saves motion,
     * ground contact and NoGravity.
     */
    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_25927("UUID", uuid);
        nbt.put("Pos", List.of(x, y, z));
        nbt.put("Rotation", List.of(yaw, pitch));
        method_5652(nbt);
        return nbt;
    }

    @SuppressWarnings("unchecked")
    public void method_5651(class_2487 nbt) {
        List<Double> pos = (List<Double>) nbt.get("Pos");
        List<Float> rotation = (List<Float>) nbt.get("Rotation");
        uuid = nbt.method_25926("UUID");
        method_5641(pos.get(0), pos.get(1), pos.get(2), rotation.get(0), rotation.get(1));
        method_5749(nbt);
    }

    /** The copy a client world gets of this server entity: same id, UUID, position, rotation and tracked data. */
    class_1297 copyFor(class_1937 clientWorld) {
        class_1297 copy = type.create(clientWorld);
        copy.id = id;
        copy.uuid = uuid;
        copy.method_5641(x, y, z, yaw, pitch);
        copy.field_6011.copyFrom(field_6011);
        return copy;
    }
}
