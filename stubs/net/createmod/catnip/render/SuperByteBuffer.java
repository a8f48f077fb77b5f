/* Stand-in for the kinetic library's model buffer: a part, its baked and applied transforms. */
package net.createmod.catnip.render;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.core.Direction;

public class SuperByteBuffer {
    public final Object part;
    private final Matrix4f baked;
    private final Matrix4f transform = new Matrix4f();

    public SuperByteBuffer(Object part, Matrix4f baked) { this.part = part; this.baked = baked; }
    public SuperByteBuffer translate(float x, float y, float z) { transform.translate(x, y, z); return this; }
    public SuperByteBuffer center() { return translate(.5f, .5f, .5f); }
    public SuperByteBuffer uncenter() { return translate(-.5f, -.5f, -.5f); }
    public SuperByteBuffer rotate(float radians, Direction.Axis axis) {
        switch (axis) {
            case X -> transform.rotateX(radians);
            case Y -> transform.rotateY(radians);
            case Z -> transform.rotateZ(radians);
        }
        return this;
    }
    public SuperByteBuffer rotateCentered(float radians, Direction.Axis axis) { return center().rotate(radians, axis).uncenter(); }
    /**
     * The light value is dropped here, while the library keeps it and applies it to the vertices
     * it draws.
     */
    public SuperByteBuffer light(int light) { return this; }
    public void renderInto(PoseStack ms, VertexConsumer consumer) { consumer.draw(part, new Matrix4f(ms.last()).mul(transform).mul(baked)); }
}
