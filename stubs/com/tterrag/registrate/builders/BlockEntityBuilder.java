/* Stand-in for the registration library's block entity type builder, with the visual hook. */
package com.tterrag.registrate.builders;

import java.util.*;
import java.util.function.*;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.*;

import dev.engine_room.flywheel.lib.visualization.SimpleBlockEntityVisualizer;

import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityBuilder<T extends BlockEntity, P> extends AbstractBuilder<BlockEntityType<?>, BlockEntityType<T>, P, BlockEntityBuilder<T, P>> {
    private final BlockEntityFactory<T> factory;
    private final List<Supplier<? extends Block>> validBlocks = new ArrayList<>();

    public BlockEntityBuilder(CreateRegistrate owner, P parent, String name, BlockEntityFactory<T> factory) {
        super(owner, parent, name, Registries.BLOCK_ENTITY_TYPE);
        this.factory = factory;
    }
    @SafeVarargs
    public final BlockEntityBuilder<T, P> validBlocks(Supplier<? extends Block>... blocks) { validBlocks.addAll(List.of(blocks)); return this; }
    public BlockEntityBuilder<T, P> renderer(Supplier<Function<BlockEntityRendererProvider.Context, BlockEntityRenderer<? super T>>> renderer) {
        return onRegister(CreateRegistrate.onClient(type -> BlockEntityRenderer.PROVIDERS.put(type, renderer.get())));
    }
    public BlockEntityBuilder<T, P> visual(Supplier<SimpleBlockEntityVisualizer.Factory<T>> factory) { return visual(factory, true); }
    /**
     * renderNormally is ignored here. In Create, false keeps the block entity renderer from
     * drawing while a visual is shown.
     */
    public BlockEntityBuilder<T, P> visual(Supplier<SimpleBlockEntityVisualizer.Factory<T>> factory, boolean renderNormally) {
        return onRegister(CreateRegistrate.onClient(type -> SimpleBlockEntityVisualizer.VISUALIZERS.put(type, factory.get())));
    }

    @Override protected RegistryEntry<BlockEntityType<T>> createEntry() { return new BlockEntityEntry<>(owner.id(name)); }
    @Override protected BlockEntityType<T> createEntryValue() {
        // The blocks are only fetched, never given to the type, unlike Registrate, which builds
        // the type from them.
        validBlocks.forEach(Supplier::get);
        RegistryEntry<BlockEntityType<T>> entry = getEntry();
        return new BlockEntityType<>((pos, state) -> factory.create(entry.get(), pos, state));
    }
    @Override public BlockEntityEntry<T> register() { return (BlockEntityEntry<T>) super.register(); }

    public interface BlockEntityFactory<T extends BlockEntity> {
        T create(BlockEntityType<T> type, BlockPos pos, BlockState state);
    }
}
