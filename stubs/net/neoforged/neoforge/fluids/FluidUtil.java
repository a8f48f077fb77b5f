/* Stand-in for the loader's fluid helpers: a bucket emptied into a handler or filled from it, 1000 mB all or nothing. */
package net.neoforged.neoforge.fluids;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction;
import net.neoforged.neoforge.items.IItemHandler;

public class FluidUtil {
    /** Present for one bucket, full or empty: the only fluid container here. */
    public static Optional<BucketItem> getFluidHandler(ItemStack stack) {
        // NeoForge asks the fluid handler capability instead.
        return stack.getItem() instanceof BucketItem b && stack.getCount() == 1 ? Optional.of(b) : Optional.empty();
    }
    public static FluidActionResult tryEmptyContainerAndStow(ItemStack container, IFluidHandler handler, @Nullable IItemHandler inventory,
                                                             int maxAmount, @Nullable Player player, boolean doDrain) {
        FluidStack poured = new FluidStack(getFluidHandler(container).map(b -> b.content).orElse(Fluids.EMPTY), 1000);
        if (poured.isEmpty() || maxAmount < 1000 || handler.fill(poured, FluidAction.SIMULATE) != 1000) return FluidActionResult.FAILURE;
        // Fills even if doDrain is false, where NeoForge only simulates; inventory and player go
        // unused.
        handler.fill(poured, FluidAction.EXECUTE);
        return new FluidActionResult(new ItemStack(Items.BUCKET));
    }
    public static FluidActionResult tryFillContainerAndStow(ItemStack container, IFluidHandler handler, @Nullable IItemHandler inventory,
                                                            int maxAmount, @Nullable Player player, boolean doFill) {
        FluidStack taken = handler.drain(1000, FluidAction.SIMULATE);
        Item filled = taken.getFluid().getBucket();
        if (container.getItem() != Items.BUCKET || maxAmount < 1000 || taken.getAmount() != 1000 || filled == Items.AIR) return FluidActionResult.FAILURE;
        // Drains even if doFill is false, where NeoForge only simulates.
        handler.drain(1000, FluidAction.EXECUTE);
        return new FluidActionResult(new ItemStack(filled));
    }
}
