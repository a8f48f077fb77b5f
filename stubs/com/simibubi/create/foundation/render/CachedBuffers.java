/* Stand-in for the kinetic library's model buffer cache: a fresh buffer of a part each time. */
package com.simibubi.create.foundation.render;

import org.joml.*;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.BlockState;

public class CachedBuffers {
    public static SuperByteBuffer partial(PartialModel partial, BlockState state) { return new SuperByteBuffer(partial, new Matrix4f()); }
    public static SuperByteBuffer block(BlockState state) { return new SuperByteBuffer(state, new Matrix4f()); }
    /** A part modelled pointing up, baked pointing toward the given face; later transforms apply on top. */
    public static SuperByteBuffer partialFacing(PartialModel partial, BlockState state, Direction face) {
        Vec3i n = face.getNormal();
        return new SuperByteBuffer(partial, new Matrix4f().translate(.5f, .5f, .5f)
                .rotate(new Quaternionf().rotationTo(0, 1, 0, n.getX(), n.getY(), n.getZ())).translate(-.5f, -.5f, -.5f));
    }
}
