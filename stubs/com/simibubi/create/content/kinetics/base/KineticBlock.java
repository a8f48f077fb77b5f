/* Stand-in for the kinetic library's rotating block: its shaft faces and axis. */
package com.simibubi.create.content.kinetics.base;

import net.minecraft.core.*;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public abstract class KineticBlock extends Block {
    public KineticBlock(Properties properties) { super(properties); }
    /** Most kinetic blocks take a shaft on both ends of their rotation axis. */
    public boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face) { return face.getAxis() == getRotationAxis(state); }
    public abstract Direction.Axis getRotationAxis(BlockState state);
}
