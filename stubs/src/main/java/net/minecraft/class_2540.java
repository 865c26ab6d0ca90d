// Stand-in for Minecraft 1.20.1's PacketByteBuf (class_2540), on a netty ByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;

/**
 * Wraps a netty buffer without being a ByteBuf itself, unlike Minecraft's, which extends ByteBuf.
 */
public class class_2540 {
    private final ByteBuf buf;

    public class_2540(ByteBuf buf) {
        this.buf = buf;
    }

    public ByteBuf writeInt(int value) {
        return buf.writeInt(value);
    }

    public ByteBuf writeDouble(double value) {
        return buf.writeDouble(value);
    }

    public ByteBuf writeFloat(float value) {
        return buf.writeFloat(value);
    }

    public ByteBuf writeBoolean(boolean value) {
        return buf.writeBoolean(value);
    }

    public int readInt() {
        return buf.readInt();
    }

    public double readDouble() {
        return buf.readDouble();
    }

    public float readFloat() {
        return buf.readFloat();
    }

    public boolean readBoolean() {
        return buf.readBoolean();
    }
}
