/* Stand-in for the kinetic library's block that faces one of the four sides and turns on that axis. */
package com.simibubi.create.content.kinetics.base;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;

public abstract class HorizontalKineticBlock extends KineticBlock {
    public static final Property<Direction> HORIZONTAL_FACING = BlockStateProperties.HORIZONTAL_FACING;

    public HorizontalKineticBlock(Properties properties) { super(properties); }
    @Override protected void createBlockStateDefinition(List<Property<?>> builder) { builder.add(HORIZONTAL_FACING); }
    @Override public Direction.Axis getRotationAxis(BlockState state) { return state.getValue(HORIZONTAL_FACING).getAxis(); }
}
