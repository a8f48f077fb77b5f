/* Stand-in for the kinetic library's block entity with behaviours, write/read saving and client sync. */
package com.simibubi.create.foundation.blockEntity;

import java.util.*;

import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public abstract class SmartBlockEntity extends BlockEntity {
    private final List<BlockEntityBehaviour> behaviours = new ArrayList<>();

    public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        addBehaviours(behaviours);
    }
    public abstract void addBehaviours(List<BlockEntityBehaviour> behaviours);
    /**
     * Only ticks behaviours; Create's also runs first-tick initialization and lazy ticks.
     */
    @Override public void tick() { behaviours.forEach(BlockEntityBehaviour::tick); }
    /**
     * Empty here, so behaviours' data is neither saved nor synced, unlike Create.
     */
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {}
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {}
    @Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) { write(tag, registries, false); }
    @Override protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) { read(tag, registries, false); }
    @Override public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        write(tag, registries, true);
        return tag;
    }
    public void sendData() { if (level != null && !level.isClientSide()) level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), 2); }
    public void notifyUpdate() {
        setChanged();
        sendData();
    }
}
