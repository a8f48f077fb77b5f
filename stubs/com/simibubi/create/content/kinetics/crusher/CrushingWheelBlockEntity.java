/* Stand-in for the kinetic library's crushing wheel block entity: a new speed updates its controllers on all six sides. */
package com.simibubi.create.content.kinetics.crusher;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import net.createmod.catnip.data.Iterate;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class CrushingWheelBlockEntity extends KineticBlockEntity {
    public CrushingWheelBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    @Override
    public void onSpeedChanged(float previousSpeed) {
        super.onSpeedChanged(previousSpeed);
        if (level != null && getBlockState().getBlock() instanceof CrushingWheelBlock wheel) for (Direction d : Iterate.directions) wheel.updateControllers(getBlockState(), level, getBlockPos(), d);
    }
}
