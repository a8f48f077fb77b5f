/* Stand-in for the kinetic library's shaft, which a casing used on it encases on the same axis. */
package com.simibubi.create.content.kinetics.simpleRelays;

import java.util.List;

import com.simibubi.create.content.decoration.encasing.EncasingRegistry;
import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedShaftBlock;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.BlockHitResult;

public abstract class ShaftBlock extends RotatedPillarKineticBlock implements IBE<KineticBlockEntity> {
    public ShaftBlock(Properties properties) { super(properties); }
    @Override protected void createBlockStateDefinition(List<Property<?>> builder) { builder.addAll(List.of(AXIS, BlockStateProperties.WATERLOGGED)); }
    @Override public Class<KineticBlockEntity> getBlockEntityClass() { return KineticBlockEntity.class; }

    /**
     * Unlike Create, this does not pass on sneaking or non-building players, and it replaces the
     * block outright instead of switching it while keeping its kinetic state.
     */
    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        for (Block variant : EncasingRegistry.getVariants(this)) {
            if (!(stack.getItem() instanceof BlockItem casing) || ((EncasedShaftBlock) variant).getCasing() != casing.getBlock()) continue;
            level.setBlockAndUpdate(pos, variant.defaultBlockState().setValue(AXIS, state.getValue(AXIS)));
            return ItemInteractionResult.SUCCESS;
        }
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }
}
