/*
 * Mechanical crafter block entity that speeds up the crafting countdown by a configured factor,
 * exposes its inventory handler publicly and reports itself as not noisy.
 */
package com.eltemex.create_resonant_synthesis.common.blockentity;

import com.eltemex.create_resonant_synthesis.CreateResonantSynthesis;
import com.simibubi.create.content.kinetics.crafter.MechanicalCrafterBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandler;

public class DeeperMechanicalCrafterBlockEntity extends MechanicalCrafterBlockEntity {

    public DeeperMechanicalCrafterBlockEntity(BlockEntityType<?> typeIn, BlockPos pos, BlockState state) {
        super(typeIn, pos, state);
    }

    /**
     * This is a public wrapper, so code outside the class hierarchy can reach the inherited
     * inventory capability without subclassing.
     */
    public IItemHandler getCapabilityHandler() {
        return getInvCapability();
    }

    @Override
    protected boolean isNoisy() {
        return false;
    }

    @Override
    public int getCountDownSpeed() {
        int multiplier = CreateResonantSynthesis.DEEPER_CRAFTER_SPEED_MULTIPLIER.get();
        return super.getCountDownSpeed() * multiplier;
    }
}
