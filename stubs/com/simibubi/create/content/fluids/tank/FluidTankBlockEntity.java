/* Stand-in for the kinetic library's tank block entity; each tank is its own 1x1 controller. */
package com.simibubi.create.content.fluids.tank;

import java.util.List;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class FluidTankBlockEntity extends SmartBlockEntity {
    public FluidTankBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    @Override public void addBehaviours(List<BlockEntityBehaviour> behaviours) {}
    /**
     * Always true with size 1 here; the library's tanks join into multiblocks under one
     * controller.
     */
    public boolean isController() { return true; }
    public FluidTankBlockEntity getControllerBE() { return this; }
    public int getWidth() { return 1; }
    public int getHeight() { return 1; }
    public void sendDataImmediately() { sendData(); }
}
