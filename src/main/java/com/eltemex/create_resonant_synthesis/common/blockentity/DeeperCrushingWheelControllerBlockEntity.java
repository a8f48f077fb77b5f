/*
 * Crushing wheel controller that keeps Create's processing logic but repeats its whole server and
 * client tick a configurable number of times per game tick. Its audio tick does nothing.
 */
package com.eltemex.create_resonant_synthesis.common.blockentity;

import com.eltemex.create_resonant_synthesis.CreateResonantSynthesis;
import com.simibubi.create.content.kinetics.crusher.CrushingWheelControllerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class DeeperCrushingWheelControllerBlockEntity extends CrushingWheelControllerBlockEntity {

    public DeeperCrushingWheelControllerBlockEntity(BlockEntityType<?> typeIn, BlockPos pos, BlockState state) {
        super(typeIn, pos, state);
    }

    @Override
    public void tickAudio() {
        
    }

    @Override
    public void tick() {
        // The multiplier is read on every tick, so a changed value applies from the next tick on.
        // For example, 3 runs the inherited tick three times per game tick, while 0 or less skips
        // it entirely.
        int speedMultiplier = CreateResonantSynthesis.DEEPER_CRUSHING_WHEEL_SPEED_MULTIPLIER.get();
        for (int i = 0; i < speedMultiplier; i++) {
            super.tick();
        }
    }
}
