/*
 * Stand-in for the game's level: blocks and block entities by position, a tick, the sounds played,
 * the block capabilities, and the registry lookups that saving is handed.
 */
package net.minecraft.world.level;

import java.util.*;

import javax.annotation.Nullable;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.BlockCapability;

public class Level implements LevelAccessor {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final HolderLookup.Provider registries = new HolderLookup.Provider() {};

    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public HolderLookup.Provider registryAccess() { return registries; }
    @Override public boolean isClientSide() { return clientSide; }
    @Override public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    @Override @Nullable public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * Ignores flags; the game uses them to choose neighbour updates and client syncing.
     */
    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old.equals(state)) return false;
        states.put(pos, state);
        if (old.getBlock() == state.getBlock()) {
            if (blockEntities.containsKey(pos)) blockEntities.get(pos).setBlockState(state);
            return true;
        }
        Optional.ofNullable(blockEntities.remove(pos)).ifPresent(BlockEntity::setRemoved);
        old.onRemove(this, pos, state);
        if (state.getBlock() instanceof EntityBlock eb) {
            BlockEntity be = eb.newBlockEntity(pos, state);
            be.setLevel(this);
            blockEntities.put(pos, be);
        }
        state.onPlace(this, pos, old);
        return true;
    }
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, Block.UPDATE_ALL); }
    /**
     * Always sets air and ignores moving; the game leaves any fluid the block held, so a
     * waterlogged block becomes water.
     */
    public boolean removeBlock(BlockPos pos, boolean moving) { return setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState()); }
    /** The game sends the block entity's update tag to clients; there are none here. */
    public void sendBlockUpdated(BlockPos pos, BlockState old, BlockState now, int flags) {}
    /** One game tick: every block entity ticks once. */
    public void tick() { List.copyOf(blockEntities.values()).forEach(be -> { if (!be.isRemoved()) be.tick(); }); }
    /**
     * Only records the sound; the game plays it to nearby players.
     */
    public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    @Nullable
    public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, @Nullable C context) { return capability.getCapability(this, pos, context); }
}
