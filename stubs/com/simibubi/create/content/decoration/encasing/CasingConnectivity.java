/* Stand-in for the kinetic library's casing connectivity: which faces join as casing. */
package com.simibubi.create.content.decoration.encasing;

import java.util.*;
import java.util.function.BiPredicate;

import com.simibubi.create.foundation.block.connected.CTSpriteShiftEntry;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class CasingConnectivity {
    public static final CasingConnectivity INSTANCE = new CasingConnectivity();

    public record Entry(CTSpriteShiftEntry casing, BiPredicate<BlockState, Direction> predicate) {}

    public final Map<Block, Entry> entries = new HashMap<>();

    public void makeCasing(Block block, CTSpriteShiftEntry casing) { make(block, casing, (s, f) -> true); }
    public void make(Block block, CTSpriteShiftEntry casing, BiPredicate<BlockState, Direction> predicate) { entries.put(block, new Entry(casing, predicate)); }
}
