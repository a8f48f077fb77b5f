/* Stand-in for the game's block: its properties, states, placement and sound. */
package net.minecraft.world.level.block;

import java.util.*;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;

public class Block extends BlockBehaviour implements ItemLike {
    public static final int UPDATE_ALL = 3;
    private final List<Property<?>> stateProperties = new ArrayList<>();
    private BlockState defaultBlockState;

    public Block(Properties properties) {
        super(properties);
        createBlockStateDefinition(stateProperties);
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> p : stateProperties) values.put(p, p.getPossibleValues().get(0));
        defaultBlockState = new BlockState(this, values);
    }
    protected void createBlockStateDefinition(List<Property<?>> builder) {}
    protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }
    public final BlockState defaultBlockState() { return defaultBlockState; }
    /** Every combination of the block's property values. */
    public List<BlockState> getPossibleStates() {
        // Each call builds new states, none of them the same object as defaultBlockState(); the
        // game returns one fixed list of shared states.
        List<BlockState> states = List.of(new BlockState(this, Map.of()));
        for (Property<?> p : stateProperties) {
            List<BlockState> next = new ArrayList<>();
            for (BlockState s : states) for (Comparable<?> v : p.getPossibleValues()) {
                Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(s.getValues());
                values.put(p, v);
                next.add(new BlockState(this, values));
            }
            states = next;
        }
        return states;
    }
    @Nullable
    public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {}
    public SoundType getSoundType(BlockState state) { return properties.soundType; }
    @Override public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
    @Override public String toString() { return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}"; }
}
