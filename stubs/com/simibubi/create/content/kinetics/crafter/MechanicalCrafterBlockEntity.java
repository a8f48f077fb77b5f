/* Stand-in for the kinetic library's crafter block entity: one slot and a countdown by speed. */
package com.simibubi.create.content.kinetics.crafter;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.*;

public class MechanicalCrafterBlockEntity extends KineticBlockEntity {
    protected final ItemStackHandler inventory = new ItemStackHandler(1);
    public int countDown = 1000;

    public MechanicalCrafterBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    public int getCountDownSpeed() { return getSpeed() == 0 ? 0 : Math.max(4, Math.min(250, (int) Math.abs(getSpeed()))); }
    protected IItemHandler getInvCapability() { return inventory; }

    /**
     * Only the countdown runs here; Create's crafter also steps through its crafting phases as it
     * ends.
     */
    @Override
    public void tick() {
        super.tick();
        if (!inventory.getStackInSlot(0).isEmpty() && countDown > 0) countDown = Math.max(0, countDown - getCountDownSpeed());
    }
}
