/* Stand-in for the kinetic library's crushing wheel: its block entity asks it to update the controllers beside it. */
package com.simibubi.create.content.kinetics.crusher;

import com.simibubi.create.content.kinetics.base.RotatedPillarKineticBlock;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class CrushingWheelBlock extends RotatedPillarKineticBlock implements IBE<CrushingWheelBlockEntity> {
    public CrushingWheelBlock(Properties properties) { super(properties); }
    public abstract void updateControllers(BlockState state, Level level, BlockPos pos, Direction side);
    @Override public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {}
}
