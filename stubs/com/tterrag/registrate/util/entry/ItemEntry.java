/* Stand-in for the registration library's item entry. */
package com.tterrag.registrate.util.entry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ItemEntry<T extends Item> extends RegistryEntry<T> implements ItemLike {
    public ItemEntry(ResourceLocation id) { super(id); }
    @Override public Item asItem() { return get(); }
}
