/* Stand-in for the kinetic library's block entity behaviour, which ticks with its block entity. */
package com.simibubi.create.foundation.blockEntity.behaviour;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public abstract class BlockEntityBehaviour {
    public SmartBlockEntity blockEntity;

    public BlockEntityBehaviour(SmartBlockEntity be) { blockEntity = be; }
    public void tick() {}
    public Level getLevel() { return blockEntity.getLevel(); }
    public BlockPos getPos() { return blockEntity.getBlockPos(); }
}
