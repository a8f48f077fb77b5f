/* Stand-in for the kinetic library's block with a block entity: creation and access helpers. */
package com.simibubi.create.foundation.block;

import java.util.function.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

/**
 * No getTicker is given here, so the level never ticks these block entities; the kinetic library's
 * version hands SmartBlockEntity types a ticker.
 */
public interface IBE<T extends BlockEntity> extends EntityBlock {
    Class<T> getBlockEntityClass();
    BlockEntityType<? extends T> getBlockEntityType();

    @Override
    default BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return getBlockEntityType().create(pos, state); }
    default void withBlockEntityDo(LevelReader level, BlockPos pos, Consumer<T> action) { onBlockEntityUse(level, pos, be -> { action.accept(be); return InteractionResult.PASS; }); }
    default InteractionResult onBlockEntityUse(LevelReader level, BlockPos pos, Function<T, InteractionResult> action) {
        BlockEntity be = level.getBlockEntity(pos);
        return getBlockEntityClass().isInstance(be) ? action.apply(getBlockEntityClass().cast(be)) : InteractionResult.PASS;
    }
}
