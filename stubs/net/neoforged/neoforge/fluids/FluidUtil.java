/* Stand-in for the loader's fluid helpers: buckets as fluid containers, filled and emptied. */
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
    public static Optional<Bucket> getFluidHandler(ItemStack stack) {
        return stack.getItem() instanceof BucketItem b && stack.getCount() == 1 ? Optional.of(new Bucket(b)) : Optional.empty();
    }
    public static FluidActionResult tryEmptyContainerAndStow(ItemStack container, IFluidHandler handler, @Nullable IItemHandler inventory,
                                                             int maxAmount, @Nullable Player player, boolean doDrain) {
        return getFluidHandler(container).filter(b -> transfer(b, handler, maxAmount)).map(b -> new FluidActionResult(b.container)).orElse(FluidActionResult.FAILURE);
    }
    public static FluidActionResult tryFillContainerAndStow(ItemStack container, IFluidHandler handler, @Nullable IItemHandler inventory,
                                                            int maxAmount, @Nullable Player player, boolean doFill) {
        return getFluidHandler(container).filter(b -> transfer(handler, b, maxAmount)).map(b -> new FluidActionResult(b.container)).orElse(FluidActionResult.FAILURE);
    }
    /** Moves as much as both sides take, all or nothing, as a bucket does. */
    private static boolean transfer(IFluidHandler from, IFluidHandler to, int maxAmount) {
        FluidStack offered = from.drain(maxAmount, FluidAction.SIMULATE);
        int accepted = offered.isEmpty() ? 0 : to.fill(offered, FluidAction.SIMULATE);
        if (accepted <= 0 || from.drain(offered.copyWithAmount(accepted), FluidAction.SIMULATE).getAmount() != accepted) return false;
        to.fill(from.drain(offered.copyWithAmount(accepted), FluidAction.EXECUTE), FluidAction.EXECUTE);
        return true;
    }

    public static class Bucket implements IFluidHandler {
        ItemStack container;

        Bucket(BucketItem item) { container = new ItemStack(item); }
        private FluidStack fluid() { return new FluidStack(((BucketItem) container.getItem()).content, 1000); }
        @Override public int getTanks() { return 1; }
        @Override public FluidStack getFluidInTank(int tank) { return fluid(); }
        @Override public int getTankCapacity(int tank) { return 1000; }
        @Override public boolean isFluidValid(int tank, FluidStack stack) { return stack.getFluid().getBucket() != Items.AIR; }
        @Override public int fill(FluidStack resource, FluidAction action) {
            if (resource.getAmount() < 1000 || !fluid().isEmpty() || !isFluidValid(0, resource)) return 0;
            if (action == FluidAction.EXECUTE) container = new ItemStack(resource.getFluid().getBucket());
            return 1000;
        }
        @Override public FluidStack drain(FluidStack resource, FluidAction action) {
            return resource.getFluid() == fluid().getFluid() ? drain(resource.getAmount(), action) : FluidStack.EMPTY;
        }
        @Override public FluidStack drain(int maxDrain, FluidAction action) {
            FluidStack fluid = fluid();
            if (maxDrain < 1000 || fluid.isEmpty()) return FluidStack.EMPTY;
            if (action == FluidAction.EXECUTE) container = new ItemStack(Items.BUCKET);
            return fluid;
        }
    }
}
