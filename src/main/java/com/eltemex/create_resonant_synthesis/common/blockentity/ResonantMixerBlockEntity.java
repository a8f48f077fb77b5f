/*
 * Mechanical mixer block entity that repeats Create's mixer tick a configurable number of times
 * per game tick, reports itself as not noisy and leaves its audio tick empty.
 */
package com.eltemex.create_resonant_synthesis.common.blockentity;

import com.eltemex.create_resonant_synthesis.CreateResonantSynthesis;
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class ResonantMixerBlockEntity extends MechanicalMixerBlockEntity {

    public ResonantMixerBlockEntity(BlockEntityType<?> typeIn, BlockPos pos, BlockState state) {
        super(typeIn, pos, state);
    }

    @Override
    protected boolean isNoisy() {
        return false;
    }

    @Override
    public void tickAudio() {
        
    }

    @Override
    public void tick() {
        // Read fresh each tick. With 4, the mixing progress and processing in the inherited tick
        // advance four times per game tick. With 0 or less they never run.
        int speedMultiplier = CreateResonantSynthesis.RESONANT_MIXER_SPEED_MULTIPLIER.get();
        for (int i = 0; i < speedMultiplier; i++) {
            super.tick();
        }
    }
}
