/* Stand-in for the kinetic library's crushing controller, facing the way items pass. */
package com.simibubi.create.content.kinetics.crusher;

import java.util.List;

import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.*;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;

public abstract class CrushingWheelControllerBlock extends Block implements IBE<CrushingWheelControllerBlockEntity> {
    public static final Property<Boolean> VALID = Property.bool("valid");
    public static final Property<Direction> FACING = BlockStateProperties.FACING;

    public CrushingWheelControllerBlock(Properties properties) { super(properties); }
    @Override protected void createBlockStateDefinition(List<Property<?>> builder) { builder.addAll(List.of(VALID, FACING)); }
    /**
     * Abstract here, so each subclass must supply the speed update; Create's controller block
     * implements it itself.
     */
    public abstract void updateSpeed(BlockState state, LevelAccessor world, BlockPos pos);
}
