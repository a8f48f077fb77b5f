/*
 * Encased shaft block entity that keeps Create's simple kinetic relay behaviour unchanged, but
 * reports itself as not noisy and leaves its audio tick empty.
 */
package com.eltemex.create_resonant_synthesis.common.blockentity;

import com.simibubi.create.content.kinetics.simpleRelays.SimpleKineticBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class DeeperEncasedShaftBlockEntity extends SimpleKineticBlockEntity {

    public DeeperEncasedShaftBlockEntity(BlockEntityType<?> typeIn, BlockPos pos, BlockState state) {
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
