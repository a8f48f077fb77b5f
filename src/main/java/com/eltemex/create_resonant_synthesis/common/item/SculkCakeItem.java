/* Sculk cake: an item whose fuel burn time is set at registration, the time a furnace asks it for. */
package com.eltemex.create_resonant_synthesis.common.item;

import javax.annotation.Nullable;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

public class SculkCakeItem extends Item {
    private int burnTime;

    public SculkCakeItem(Item.Properties properties) {
        super(properties);
    }

    public void setBurnTime(int burnTime) {
        this.burnTime = burnTime;
    }

    @Override
    public int getBurnTime(ItemStack stack, @Nullable RecipeType<?> recipeType) {
        return burnTime;
    }
}
