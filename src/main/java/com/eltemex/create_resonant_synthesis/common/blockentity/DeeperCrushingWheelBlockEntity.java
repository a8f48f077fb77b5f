/*
 * Crushing wheel block entity that keeps Create's inherited wheel behaviour unchanged, except that
 * it reports itself as not noisy and its audio tick runs nothing.
 */
package com.eltemex.create_resonant_synthesis.common.blockentity;

import com.simibubi.create.content.kinetics.crusher.CrushingWheelBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class DeeperCrushingWheelBlockEntity extends CrushingWheelBlockEntity {

    public DeeperCrushingWheelBlockEntity(BlockEntityType<?> typeIn, BlockPos pos, BlockState state) {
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
