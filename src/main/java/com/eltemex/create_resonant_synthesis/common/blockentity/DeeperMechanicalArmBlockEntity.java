/*
 * Mechanical arm block entity that keeps Create's arm logic but runs the whole inherited tick
 * several times per game tick, and reports itself as not noisy.
 */
package com.eltemex.create_resonant_synthesis.common.blockentity;

import com.eltemex.create_resonant_synthesis.CreateResonantSynthesis;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class DeeperMechanicalArmBlockEntity extends ArmBlockEntity {

    public DeeperMechanicalArmBlockEntity(BlockEntityType<?> typeIn, BlockPos pos, BlockState state) {
        super(typeIn, pos, state);
    }

    @Override
    protected boolean isNoisy() {
        return false;
    }

    @Override
    public void tick() {
        // The value is fetched every tick. A value of 2 runs the arm's movement and transfer logic
        // twice per game tick, and 0 or less stops the arm from ticking at all.
        int speedMultiplier = CreateResonantSynthesis.DEEPER_ARM_SPEED_MULTIPLIER.get();
        for (int i = 0; i < speedMultiplier; i++) {
            super.tick();
        }
    }
}
