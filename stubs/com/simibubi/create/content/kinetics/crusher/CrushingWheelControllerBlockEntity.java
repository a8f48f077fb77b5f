/* Stand-in for the kinetic library's crushing controller block entity: it processes its item by its speed. */
package com.simibubi.create.content.kinetics.crusher;

import java.util.List;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

public class CrushingWheelControllerBlockEntity extends SmartBlockEntity {
    public float crushingspeed;
    public final ProcessingInventory inventory = new ProcessingInventory();

    public CrushingWheelControllerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    @Override public void addBehaviours(List<BlockEntityBehaviour> behaviours) {}
    /**
     * Empty here; Create's controller plays its crushing sound from this method.
     */
    public void tickAudio() {}
    @Override
    public void tick() {
        super.tick();
        if (!inventory.getStackInSlot(0).isEmpty()) inventory.remainingTime = Math.max(0, inventory.remainingTime - crushingspeed);
    }

    public static class ProcessingInventory extends ItemStackHandler {
        public float remainingTime;

        public ProcessingInventory() { super(1); }
        @Override protected void onContentsChanged(int slot) { remainingTime = 100; }
    }
}
