/*
 * Kinetic relay block entity that keeps all of Create's bracketed relay behaviour for rotation and
 * connections, but reports itself as not noisy and leaves its audio tick empty.
 */
package com.eltemex.create_resonant_synthesis.common.blockentity;

import com.simibubi.create.content.kinetics.simpleRelays.BracketedKineticBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class DeeperCogwheelBlockEntity extends BracketedKineticBlockEntity {

    public DeeperCogwheelBlockEntity(BlockEntityType<?> typeIn, BlockPos pos, BlockState state) {
        super(typeIn, pos, state);
    }

    @Override
    protected boolean isNoisy() {
        return false;
    }

    @Override
    public void tickAudio() {
        
    }
}
