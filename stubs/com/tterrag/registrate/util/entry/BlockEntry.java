/* Stand-in for the registration library's block entry. */
package com.tterrag.registrate.util.entry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntry<T extends Block> extends RegistryEntry<T> {
    public BlockEntry(ResourceLocation id) { super(id); }
    public BlockState getDefaultState() { return get().defaultBlockState(); }
    public boolean has(BlockState state) { return state.is(get()); }
}
