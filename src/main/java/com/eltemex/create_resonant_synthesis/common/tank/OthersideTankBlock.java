/*
 * Create fluid tank block whose block entities share their fluid over a network picked by two
 * frequency items and an optional owner. Placing it records the placing player as owner. Clicking
 * with a fluid container moves fluid through the block's fluid capability. Clicking with another
 * item sets one of two frequency slots, chosen by which half of the face was hit. An empty-hand
 * click toggles between private and public, and a sneaking empty-hand click clears both
 * frequencies. All settings live on the multiblock's controller, and a non-owner is turned away
 * whenever an owner is set.
 */
package com.eltemex.create_resonant_synthesis.common.tank;

import com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems;
import com.simibubi.create.content.fluids.tank.FluidTankBlock;
import com.simibubi.create.content.fluids.tank.FluidTankBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidActionResult;
import net.neoforged.neoforge.fluids.FluidUtil;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public class OthersideTankBlock extends FluidTankBlock {

    public OthersideTankBlock(BlockBehaviour.Properties properties) {
        // The false flag goes to Create's FluidTankBlock constructor, so this block uses the
        // non-creative tank variant there.
        super(properties, false);
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state,
                            @Nullable LivingEntity placer, ItemStack stack) {
        super.setPlacedBy(level, pos, state, placer, stack);
        // Ownership is set only on the server and only when a player places the block. Other
        // placers leave the owner null, which makes the tank public.
        if (!level.isClientSide() && placer instanceof Player player) {
            withBlockEntityDo(level, pos, be -> {
                if (be instanceof OthersideTankBlockEntity otbe) {
                    otbe.setOwner(player.getUUID());
                }
            });
        }
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack held, BlockState state, Level level,
                                               BlockPos pos, Player player, InteractionHand hand,
                                               BlockHitResult hit) {
        // An empty hand falls through to useWithoutItem, which handles the ownership toggle and
        // clearing.
        if (held.isEmpty()) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;

        // 流体容器：直接处理流体交换
        var fluidHandler = FluidUtil.getFluidHandler(held);
        if (fluidHandler.isPresent()) {
            // The client reports success so the hand swing happens, while the server does the
            // actual transfer.
            if (level.isClientSide()) return ItemInteractionResult.SUCCESS;
            if (level.getBlockEntity(pos) instanceof OthersideTankBlockEntity otbe) {
                // Going through the registered block capability, rather than building a handler
                // here, uses the same network-backed handler that pipes see.
                IFluidHandler handler = level.getCapability(Capabilities.FluidHandler.BLOCK,
                        pos, null);
                if (handler != null) {
                    // Emptying the held container into the tank is tried first, and filling the
                    // container from the tank only if that fails. So a partly filled container
                    // that can be emptied is never filled instead.
                    FluidActionResult result =
                            FluidUtil.tryEmptyContainerAndStow(held, handler, null, Integer.MAX_VALUE, player, true);
                    if (!result.isSuccess()) {
                        result = FluidUtil.tryFillContainerAndStow(held, handler, null, Integer.MAX_VALUE, player, true);
                    }
                    if (result.isSuccess()) {
                        // The resulting stack replaces the held item, for example an empty bucket
                        // after a full bucket was poured in.
                        player.setItemInHand(hand, result.getResult());
                        var controllerBE = otbe.getControllerBE();
                        if (controllerBE != null) {
                            // After a transfer the controller pushes its data to clients at once
                            // and is marked dirty, so the display and the saved state follow the
                            // change.
                            controllerBE.sendDataImmediately();
                            controllerBE.setChanged();
                        }
                        level.playSound(null, pos, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1F, 1F);
                        return ItemInteractionResult.SUCCESS;
                    }
                }
            }
            // This is also reached on the server when the transfer fails or the block entity has
            // another type, leaving the click to default handling.
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }

        // 含有 BlockItem 且是本方块 → 放行默认逻辑（叠放方块）
        if (held.getItem() instanceof BlockItem bi && bi.getBlock() instanceof OthersideTankBlock) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }

        // The client stops here and only the server changes frequencies.
        if (level.isClientSide()) return ItemInteractionResult.SUCCESS;

        InteractionResult result = onBlockEntityUse(level, pos, be -> {
            if (!(be instanceof OthersideTankBlockEntity otbe)) return InteractionResult.PASS;
            OthersideTankBlockEntity controller = getController(otbe);
            if (controller == null) return InteractionResult.PASS;
            // A non-owner gets SUCCESS rather than PASS, so the click is consumed and no default
            // placement or use happens after the refusal message.
            if (notOwner(controller, player)) return InteractionResult.SUCCESS;

            // 任何非结构方块 + 非流体容器物品 → 设频率
            int slot = getClickedSlot(hit, controller);
            // The held stack is passed as is. The controller decides what it keeps from it, which
            // may be only the item, since NetworkKey.of reads only item types.
            controller.setFrequency(slot, held);
            player.displayClientMessage(
                    Component.translatable("block.create_resonant_synthesis.otherside_tank.frequency_set"),
                    true);
            return InteractionResult.SUCCESS;
        });

        // A consumed result, including the non-owner refusal, ends the interaction. PASS from a
        // missing controller or a foreign block entity falls through to default handling.
        return result.consumesAction() ? ItemInteractionResult.SUCCESS : ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
                                                BlockHitResult hit) {
        // Only the main hand is checked, so this path runs only when the main hand is empty.
        if (!player.getMainHandItem().isEmpty()) return InteractionResult.PASS;
        if (level.isClientSide()) return InteractionResult.SUCCESS;

        return onBlockEntityUse(level, pos, be -> {
            if (!(be instanceof OthersideTankBlockEntity otbe)) return InteractionResult.PASS;
            OthersideTankBlockEntity controller = getController(otbe);
            if (controller == null) return InteractionResult.PASS;
            // The owner check comes before both the clear and the toggle, so on a private tank
            // only its owner can change anything. On a public tank, anyone can clear it or make it
            // private to themselves.
            if (notOwner(controller, player)) return InteractionResult.SUCCESS;

            if (player.isShiftKeyDown()) {
                controller.setFrequency(0, ItemStack.EMPTY);
                controller.setFrequency(1, ItemStack.EMPTY);
                player.displayClientMessage(
                        Component.translatable("block.create_resonant_synthesis.otherside_tank.cleared"),
                        true);
                return InteractionResult.SUCCESS;
            }

            // The click toggles ownership: a public tank becomes owned by the clicking player, and
            // an owned tank becomes public again.
            if (controller.getOwner() == null) {
                controller.setOwner(player.getUUID());
                player.displayClientMessage(
                        Component.translatable("block.create_resonant_synthesis.otherside_tank.private").withStyle(ChatFormatting.GOLD),
                        true);
            } else {
                controller.setOwner(null);
                player.displayClientMessage(
                        Component.translatable("block.create_resonant_synthesis.otherside_tank.public").withStyle(ChatFormatting.GREEN),
                        true);
            }
            return InteractionResult.SUCCESS;
        });
    }

    @Nullable
    private static OthersideTankBlockEntity getController(OthersideTankBlockEntity otbe) {
        if (otbe.isController()) return otbe;
        FluidTankBlockEntity cbe = otbe.getControllerBE();
        return cbe instanceof OthersideTankBlockEntity c ? c : null;
    }

    private static boolean notOwner(OthersideTankBlockEntity controller, Player player) {
        // A null owner never blocks anyone. The refusal message is sent here, so callers only
        // decide what result to return.
        if (controller.getOwner() != null && !controller.getOwner().equals(player.getUUID())) {
            player.displayClientMessage(
                    Component.translatable("block.create_resonant_synthesis.otherside_tank.not_owner").withStyle(ChatFormatting.RED),
                    true);
            return true;
        }
        return false;
    }

    /**
     * Picks frequency slot 0 or 1 from the hit point, measured from the controller's block
     * position against the midpoint of a footprint that is width blocks wide. On the side faces,
     * slot 0 is the half to the viewer's left. For example, with width 2, a hit on the north face
     * at controllerX plus 1.5 gives relX 1.5, which is more than 1.0, so slot 0. On the top and
     * bottom faces, slot 0 is the lower-x half, and a hit exactly on the midpoint always gives
     * slot 1.
     */
    private int getClickedSlot(BlockHitResult hit, OthersideTankBlockEntity controller) {
        Vec3 hitPos = hit.getLocation();
        BlockPos controllerPos = controller.getBlockPos();
        int w = controller.getWidth();
        double relX = hitPos.x - controllerPos.getX();
        double relZ = hitPos.z - controllerPos.getZ();
        double centerX = w / 2.0;
        double centerZ = w / 2.0;
        return switch (hit.getDirection()) {
            case NORTH -> relX > centerX ? 0 : 1;
            case SOUTH -> relX < centerX ? 0 : 1;
            case WEST -> relZ < centerZ ? 0 : 1;
            case EAST -> relZ > centerZ ? 0 : 1;
            case UP, DOWN -> relX < centerX ? 0 : 1;
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<FluidTankBlockEntity> getBlockEntityClass() {
        // The unchecked cast through Class<?> is needed because Class<OthersideTankBlockEntity>
        // cannot be assigned to Class<FluidTankBlockEntity> directly, although the class really is
        // a FluidTankBlockEntity subclass.
        return (Class<FluidTankBlockEntity>) (Class<?>) OthersideTankBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends FluidTankBlockEntity> getBlockEntityType() {
        // The type is looked up from the registry on each call instead of being stored in the
        // block.
        return RSCreateItems.getOthersideTankEntity().get();
    }
}
