/* Stand-in for the kinetic library's rotating block entity: a speed and a source set from outside, and cog sounds when noisy. */
package com.simibubi.create.content.kinetics.base;

import java.util.List;

import com.simibubi.create.AllSoundEvents;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class KineticBlockEntity extends SmartBlockEntity {
    protected float speed;
    public BlockPos source;

    public KineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    @Override public void addBehaviours(List<BlockEntityBehaviour> behaviours) {}
    public float getSpeed() { return speed; }
    public boolean hasSource() { return source != null; }
    public void setSpeed(float speed) {
        float previous = this.speed;
        this.speed = speed;
        onSpeedChanged(previous);
    }
    public void onSpeedChanged(float previousSpeed) {}
    protected boolean isNoisy() { return true; }

    @Override
    public void tick() {
        super.tick();
        if (level != null && level.isClientSide()) tickAudio();
    }
    public void tickAudio() {
        // Plays cogs at a fixed pitch; the library's client audio goes through its soundscapes,
        // with pitch scaled by speed.
        if (isNoisy() && speed != 0) AllSoundEvents.COGS.playOnServer(level, getBlockPos(), 0.1f, 1);
    }
}
