/* Stand-in for the game's item: its rarity and fire resistance, and the block item of each block. */
package net.minecraft.world.item;

import java.util.*;

import javax.annotation.Nullable;

import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }
    @Override public Item asItem() { return this; }
    public Rarity getRarity() { return properties.rarity; }
    public boolean isFireResistant() { return properties.fireResistant; }
    /** What a furnace asks the item for; 0 means it is no fuel. */
    public int getBurnTime(ItemStack stack, @Nullable RecipeType<?> recipeType) { return 0; }

    public static class Properties {
        Rarity rarity = Rarity.COMMON;
        boolean fireResistant;

        public Properties rarity(Rarity rarity) { this.rarity = rarity; return this; }
        public Properties fireResistant() { fireResistant = true; return this; }
    }
}
