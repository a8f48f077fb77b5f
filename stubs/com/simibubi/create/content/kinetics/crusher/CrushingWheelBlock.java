/* Stand-in for the kinetic library's crushing wheel: a placed one updates the controllers beside it. */
package com.simibubi.create.content.kinetics.crusher;

import com.simibubi.create.content.kinetics.base.RotatedPillarKineticBlock;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class CrushingWheelBlock extends RotatedPillarKineticBlock implements IBE<CrushingWheelBlockEntity> {
    public CrushingWheelBlock(Properties properties) { super(properties); }
    public abstract void updateControllers(BlockState state, Level level, BlockPos pos, Direction side);
    public void updateAllSides(BlockState state, Level level, BlockPos pos) {
        for (Direction d : Direction.values()) if (d.getAxis() != state.getValue(AXIS)) updateControllers(state, level, pos, d);
    }
    @Override protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState old, boolean moved) { updateAllSides(state, level, pos); }
}
