/* Stand-in for the registration library's fluid builder: flowing and source forms, block and bucket. */
package com.tterrag.registrate.builders;

import java.util.List;
import java.util.function.*;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.*;

public class FluidBuilder<T extends BaseFlowingFluid, P> extends AbstractBuilder<Fluid, T, P, FluidBuilder<T, P>> {
    private final Function<BaseFlowingFluid.Properties, T> factory;
    private final RegistryEntry<BaseFlowingFluid> source;
    private Function<BaseFlowingFluid.Properties, ? extends BaseFlowingFluid> sourceFactory;
    private Consumer<BaseFlowingFluid.Properties> fluidProperties = p -> {};
    private BlockBuilder<LiquidBlock, FluidBuilder<T, P>> block;
    private ItemBuilder<BucketItem, FluidBuilder<T, P>> bucket;

    public FluidBuilder(CreateRegistrate owner, P parent, String name, Function<BaseFlowingFluid.Properties, T> factory) {
        super(owner, parent, "flowing_" + name, Registries.FLUID);
        this.factory = factory;
        source = new RegistryEntry<>(owner.id(name));
    }
    @SafeVarargs
    public final FluidBuilder<T, P> tag(TagKey<Fluid>... tags) {
        return onRegister(fluid -> { for (TagKey<Fluid> tag : tags) { tag.add(fluid); tag.add(fluid.getSource()); } });
    }
    /** The fluid type's physics (density, sounds, swimming) only matter to the game's entities, which are not here. */
    public FluidBuilder<T, P> properties(Consumer<FluidType.Properties> cons) { return this; }
    public FluidBuilder<T, P> fluidProperties(Consumer<BaseFlowingFluid.Properties> cons) { fluidProperties = fluidProperties.andThen(cons); return this; }
    public FluidBuilder<T, P> source(Function<BaseFlowingFluid.Properties, ? extends BaseFlowingFluid> factory) { sourceFactory = factory; return this; }
    public BlockBuilder<LiquidBlock, FluidBuilder<T, P>> block() {
        return block = new BlockBuilder<>(owner, this, source.getId().getPath(), p -> new LiquidBlock(source.get(), p));
    }
    public ItemBuilder<BucketItem, FluidBuilder<T, P>> bucket() {
        return bucket = new ItemBuilder<>(owner, this, source.getId().getPath() + "_bucket", p -> new BucketItem(source.get(), p));
    }

    private BaseFlowingFluid.Properties makeProperties() {
        BaseFlowingFluid.Properties p = new BaseFlowingFluid.Properties(source, getEntry());
        if (block != null) p.block(block.getEntry());
        if (bucket != null) p.bucket(bucket.getEntry());
        fluidProperties.accept(p);
        return p;
    }
    @Override protected RegistryEntry<T> createEntry() { return new FluidEntry<>(owner.id(name)); }
    @Override protected T createEntryValue() { return factory.apply(makeProperties()); }
    /**
     * The source is registered before the flowing form, from the factory passed to source. Without
     * that call there is no fallback, unlike the registration library's builder, which starts with
     * a default source, block and bucket.
     */
    @Override public FluidEntry<T> register() {
        owner.register(Registries.FLUID, source, () -> sourceFactory.apply(makeProperties()), List.of());
        return (FluidEntry<T>) super.register();
    }
}
