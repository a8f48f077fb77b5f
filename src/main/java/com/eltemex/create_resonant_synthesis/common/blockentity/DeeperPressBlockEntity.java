/*
 * Mechanical press block entity that swaps Create's pressing behaviour for a silent variant and
 * repeats the inherited tick a configured number of times per game tick. It also reports itself as
 * not noisy and has an empty audio tick.
 */
package com.eltemex.create_resonant_synthesis.common.blockentity;

import com.eltemex.create_resonant_synthesis.CreateResonantSynthesis;
import com.eltemex.create_resonant_synthesis.common.behaviour.SilentPressingBehaviour;
import com.simibubi.create.content.kinetics.press.MechanicalPressBlockEntity;
import com.simibubi.create.content.kinetics.press.PressingBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class DeeperPressBlockEntity extends MechanicalPressBlockEntity {

    public DeeperPressBlockEntity(BlockEntityType<?> typeIn, BlockPos pos, BlockState state) {
        super(typeIn, pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        // The superclass has to register its behaviours first, including the stock pressing
        // behaviour that is then replaced.
        super.addBehaviours(behaviours);

        // This must run before the replacement is added. SilentPressingBehaviour is assignable to
        // the pressingBehaviour field, so it is itself a PressingBehaviour, and this filter would
        // remove it if it were already in the list.
        behaviours.removeIf(b -> b instanceof PressingBehaviour);

        // Both the inherited field and the behaviour list must refer to the same instance, so that
        // the press logic reading the field drives the behaviour that actually ticks.
        pressingBehaviour = new SilentPressingBehaviour(this);
        behaviours.add(pressingBehaviour);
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
        // A multiplier of 2 runs the whole press tick, including the silent pressing behaviour,
        // twice per game tick. A value of 0 or less leaves the press idle.
        int speedMultiplier = CreateResonantSynthesis.DEEPER_PRESS_SPEED_MULTIPLIER.get();
        for (int i = 0; i < speedMultiplier; i++) {
            super.tick();
        }
    }
}
