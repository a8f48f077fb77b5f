/* Stand-in for the registration library's block builder. */
package com.tterrag.registrate.builders;

import java.util.function.*;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.providers.*;
import com.tterrag.registrate.util.entry.*;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlockBuilder<T extends Block, P> extends AbstractBuilder<Block, T, P, BlockBuilder<T, P>> {
    private final Function<BlockBehaviour.Properties, T> factory;
    private Supplier<? extends Block> initialProperties;
    private UnaryOperator<BlockBehaviour.Properties> properties = p -> p;
    private BiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> blockstate;

    public BlockBuilder(CreateRegistrate owner, P parent, String name, Function<BlockBehaviour.Properties, T> factory) {
        super(owner, parent, name, Registries.BLOCK);
        this.factory = factory;
    }
    public BlockBuilder<T, P> initialProperties(Supplier<? extends Block> block) { initialProperties = block; return this; }
    public BlockBuilder<T, P> properties(UnaryOperator<BlockBehaviour.Properties> func) { UnaryOperator<BlockBehaviour.Properties> before = properties; properties = p -> func.apply(before.apply(p)); return this; }
    public BlockBuilder<T, P> blockstate(BiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> gen) { blockstate = gen; return this; }
    /** Render layers only matter to the game's chunk renderer, which is not here. */
    public BlockBuilder<T, P> addLayer(Supplier<Supplier<RenderType>> layer) { return this; }
    /** The English name goes to the lang file, which the mod ships by hand. */
    public BlockBuilder<T, P> lang(String name) { return this; }
    public ItemBuilder<BlockItem, BlockBuilder<T, P>> item() { return item(BlockItem::new); }
    public <I extends Item> ItemBuilder<I, BlockBuilder<T, P>> item(BiFunction<? super T, Item.Properties, ? extends I> factory) {
        return new ItemBuilder<>(owner, this, name, p -> factory.apply(getEntry().get(), p));
    }

    @Override protected RegistryEntry<T> createEntry() { return new BlockEntry<>(owner.id(name)); }
    @Override protected T createEntryValue() {
        return factory.apply(properties.apply(initialProperties == null ? BlockBehaviour.Properties.of() : BlockBehaviour.Properties.ofFullCopy(initialProperties.get())));
    }
    @Override public BlockEntry<T> register() {
        DataGenContext<Block, T> ctx = new DataGenContext<>(getEntry());
        // With no blockstate set, nothing is queued here. The cube-all default that Registrate's
        // block builder sets up for itself is made later by RegistrateDataProvider instead.
        if (blockstate != null) owner.blockstateGenerators.add(prov -> blockstate.accept(ctx, prov));
        return (BlockEntry<T>) super.register();
    }
}
