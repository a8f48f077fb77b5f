/* Stand-in for the registration library's item builder. */
package com.tterrag.registrate.builders;

import java.util.function.*;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.util.entry.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.client.model.generators.ModelProvider;

public class ItemBuilder<T extends Item, P> extends AbstractBuilder<Item, T, P, ItemBuilder<T, P>> {
    private final Function<Item.Properties, T> factory;
    private UnaryOperator<Item.Properties> properties = p -> p;
    private BiConsumer<DataGenContext<Item, T>, ModelProvider> model;

    public ItemBuilder(CreateRegistrate owner, P parent, String name, Function<Item.Properties, T> factory) {
        super(owner, parent, name, Registries.ITEM);
        this.factory = factory;
        if (owner.getDefaultTab() != null) tab(owner.getDefaultTab());
    }
    public ItemBuilder<T, P> properties(UnaryOperator<Item.Properties> func) { UnaryOperator<Item.Properties> before = properties; properties = p -> func.apply(before.apply(p)); return this; }
    public ItemBuilder<T, P> tab(ResourceKey<CreativeModeTab> tab) { owner.addToTab(tab, (ItemEntry<T>) getEntry()); return this; }
    @SafeVarargs
    public final ItemBuilder<T, P> tag(TagKey<Item>... tags) { return onRegister(item -> { for (TagKey<Item> tag : tags) tag.add(item); }); }
    public ItemBuilder<T, P> model(BiConsumer<DataGenContext<Item, T>, ModelProvider> model) { this.model = model; return this; }

    @Override protected RegistryEntry<T> createEntry() { return new ItemEntry<>(owner.id(name)); }
    @Override protected T createEntryValue() { return factory.apply(properties.apply(new Item.Properties())); }
    /**
     * An item model is generated only if model was called; the registration library's builder
     * otherwise generates a default item model.
     */
    @Override public ItemEntry<T> register() {
        DataGenContext<Item, T> ctx = new DataGenContext<>(getEntry());
        if (model != null) owner.itemModelGenerators.add(prov -> model.accept(ctx, prov));
        return (ItemEntry<T>) super.register();
    }
}
