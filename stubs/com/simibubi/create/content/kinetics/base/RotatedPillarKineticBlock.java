/* Stand-in for the kinetic library's block that turns on its AXIS, placed along the clicked face. */
package com.simibubi.create.content.kinetics.base;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;

public abstract class RotatedPillarKineticBlock extends KineticBlock {
    public static final Property<Direction.Axis> AXIS = BlockStateProperties.AXIS;

    public RotatedPillarKineticBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(AXIS, Direction.Axis.Y));
    }
    @Override protected void createBlockStateDefinition(List<Property<?>> builder) { builder.add(AXIS); }
    /**
     * Takes the clicked face's axis; the library prefers an axis matching neighbouring shafts,
     * else the player's look direction.
     */
    @Override public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState().setValue(AXIS, context.getClickedFace().getAxis()); }
    @Override public Direction.Axis getRotationAxis(BlockState state) { return state.getValue(AXIS); }
}
