/* Stand-in for the kinetic library's press block: it faces a side and takes its shafts on that axis. */
package com.simibubi.create.content.kinetics.press;

import com.simibubi.create.content.kinetics.base.HorizontalKineticBlock;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.*;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public abstract class MechanicalPressBlock extends HorizontalKineticBlock implements IBE<MechanicalPressBlockEntity> {
    public MechanicalPressBlock(Properties properties) { super(properties); }
    @Override public boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face) { return face.getAxis() == getRotationAxis(state); }
    @Override public Class<MechanicalPressBlockEntity> getBlockEntityClass() { return MechanicalPressBlockEntity.class; }
}
