/* Stand-in for the kinetic library's rotating instance; angleAt gives the angle the GPU would show. */
package com.simibubi.create.content.kinetics.base;

import dev.engine_room.flywheel.api.model.Model;
import dev.engine_room.flywheel.lib.instance.AbstractInstance;

import net.minecraft.core.*;

public class RotatingInstance extends AbstractInstance {
    public Direction.Axis axis = Direction.Axis.Y;
    public Direction face = Direction.UP;
    public float rotationalSpeed, x, y, z;

    public RotatingInstance(Model model) { super(model); }
    public RotatingInstance setup(KineticBlockEntity be) {
        return setup(be, ((KineticBlock) be.getBlockState().getBlock()).getRotationAxis(be.getBlockState()), be.getSpeed());
    }
    public RotatingInstance setup(KineticBlockEntity be, Direction.Axis axis, float speed) { return setRotationAxis(axis).setRotationalSpeed(speed); }
    public RotatingInstance setRotationAxis(Direction.Axis axis) { this.axis = axis; return this; }
    public RotatingInstance setRotationalSpeed(float speed) { rotationalSpeed = speed; return this; }
    public RotatingInstance setPosition(Vec3i pos) { x = pos.getX(); y = pos.getY(); z = pos.getZ(); return this; }
    public RotatingInstance nudge(float dx, float dy, float dz) { x += dx; y += dy; z += dz; return this; }
    public RotatingInstance rotateToFace(Direction face) { this.face = face; return this; }
    /** The angle in degrees at a render time in ticks: a speed in rpm turns 0.3 degrees a tick. */
    public float angleAt(float renderTime) { return renderTime * rotationalSpeed * 3f / 10 % 360; }
}
