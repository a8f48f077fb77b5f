/* Stand-in for the loader's result of a fluid container action. */
package net.neoforged.neoforge.fluids;

import net.minecraft.world.item.ItemStack;

public class FluidActionResult {
    public static final FluidActionResult FAILURE = new FluidActionResult(null);
    private final ItemStack result;

    public FluidActionResult(ItemStack result) { this.result = result; }
    public boolean isSuccess() { return result != null; }
    public ItemStack getResult() { return result; }
}
