/* Stand-in for the loader's item handler backed by an array of stacks. */
package net.neoforged.neoforge.items;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    protected final ItemStack[] stacks;

    public ItemStackHandler(int size) { stacks = new ItemStack[size]; Arrays.fill(stacks, ItemStack.EMPTY); }
    @Override public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
    protected void onContentsChanged(int slot) {}
    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack here = stacks[slot];
        // NeoForge also compares components.
        if (stack.isEmpty() || !here.isEmpty() && !ItemStack.isSameItem(here, stack)) return stack;
        // Always 64; NeoForge caps at the item's max stack size.
        int moved = Math.min(64 - here.getCount(), stack.getCount());
        if (!simulate && moved > 0) {
            stacks[slot] = stack.copyWithCount(here.getCount() + moved);
            onContentsChanged(slot);
        }
        return stack.copyWithCount(stack.getCount() - moved);
    }
}
