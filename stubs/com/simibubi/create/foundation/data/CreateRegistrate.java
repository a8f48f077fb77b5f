/*
 * Stand-in for the kinetic library's registrate and the registration library under it: builders queue
 * entries, which the loader's registration events create; it fills tabs and keeps the data generators.
 */
package com.simibubi.create.foundation.data;

import java.util.*;
import java.util.function.*;

import com.simibubi.create.content.decoration.encasing.CasingConnectivity;
import com.simibubi.create.foundation.block.connected.*;
import com.simibubi.create.foundation.model.CustomBlockModels;
import com.tterrag.registrate.builders.*;
import com.tterrag.registrate.providers.*;
import com.tterrag.registrate.util.entry.RegistryEntry;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.model.generators.ModelProvider;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.registries.RegisterEvent;

public class CreateRegistrate {
    private record Registration<T>(ResourceKey<? extends Registry<? super T>> registry, RegistryEntry<T> entry, Supplier<T> factory,
                                   List<Consumer<? super T>> callbacks) {}

    private final String modid;
    private final List<Registration<?>> registrations = new ArrayList<>();
    private final Map<ResourceKey<CreativeModeTab>, List<ItemLike>> tabContents = new HashMap<>();
    public final List<Consumer<RegistrateBlockstateProvider>> blockstateGenerators = new ArrayList<>();
    public final List<Consumer<ModelProvider>> itemModelGenerators = new ArrayList<>();
    private ResourceKey<CreativeModeTab> defaultTab;

    protected CreateRegistrate(String modid) { this.modid = modid; }
    public static CreateRegistrate create(String modid) { return new CreateRegistrate(modid); }
    public String getModid() { return modid; }
    public ResourceLocation id(String name) { return ResourceLocation.fromNamespaceAndPath(modid, name); }
    /**
     * Ignores the factory and returns this; Create's registrate keeps it and adds the tooltip
     * modifier it makes to each item it registers afterwards.
     */
    public CreateRegistrate setTooltipModifierFactory(Function<Item, Object> factory) { return this; }
    public CreateRegistrate defaultCreativeTab(ResourceKey<CreativeModeTab> tab) { defaultTab = tab; return this; }
    public ResourceKey<CreativeModeTab> getDefaultTab() { return defaultTab; }
    public List<RegistryEntry<?>> getEntries() { return registrations.stream().<RegistryEntry<?>>map(Registration::entry).toList(); }
    public void addToTab(ResourceKey<CreativeModeTab> tab, ItemLike item) { tabContents.computeIfAbsent(tab, k -> new ArrayList<>()).add(item); }

    public <T> void register(ResourceKey<? extends Registry<? super T>> registry, RegistryEntry<T> entry, Supplier<T> factory,
                             List<Consumer<? super T>> callbacks) {
        registrations.add(new Registration<>(registry, entry, factory, callbacks));
    }

    @SuppressWarnings("unchecked")
    public CreateRegistrate registerEventListeners(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            for (Registration<?> r : registrations) {
                Registration<Object> reg = (Registration<Object>) r;
                event.register((ResourceKey<Registry<Object>>) reg.registry(), reg.entry().getId(), () -> {
                    Object value = reg.factory().get();
                    reg.entry().set(value);
                    reg.callbacks().forEach(c -> c.accept(value));
                    return value;
                });
            }
        });
        bus.addListener(BuildCreativeModeTabContentsEvent.class, e -> tabContents.getOrDefault(e.getTabKey(), List.of()).forEach(e::accept));
        bus.addListener(GatherDataEvent.class, e -> RegistrateDataProvider.run(this, e.getOutput()));
        return this;
    }

    public <T extends Item> ItemBuilder<T, CreateRegistrate> item(String name, Function<Item.Properties, T> factory) {
        return new ItemBuilder<>(this, this, name, factory);
    }
    public <T extends Block> BlockBuilder<T, CreateRegistrate> block(String name, Function<BlockBehaviour.Properties, T> factory) {
        return new BlockBuilder<>(this, this, name, factory);
    }
    public <T extends BlockEntity> BlockEntityBuilder<T, CreateRegistrate> blockEntity(String name, BlockEntityBuilder.BlockEntityFactory<T> factory) {
        return new BlockEntityBuilder<>(this, this, name, factory);
    }
    public FluidBuilder<BaseFlowingFluid.Flowing, CreateRegistrate> standardFluid(String name) {
        return new FluidBuilder<>(this, this, name, BaseFlowingFluid.Flowing::new);
    }

    public static <T extends Block> Consumer<? super T> connectedTextures(Supplier<ConnectedTextureBehaviour> behavior) {
        return onClient(block -> CustomBlockModels.register(block, model -> new CTModel(model, behavior.get())));
    }
    public static <T extends Block> Consumer<? super T> casingConnectivity(BiConsumer<T, CasingConnectivity> consumer) {
        return onClient(block -> consumer.accept(block, CasingConnectivity.INSTANCE));
    }
    public static <T extends Block> Consumer<? super T> blockModel(Supplier<Function<BakedModel, ? extends BakedModel>> func) {
        return onClient(block -> CustomBlockModels.register(block, func.get()));
    }
    public static <T> Consumer<T> onClient(Consumer<T> callback) {
        return value -> { if (ModLoader.dist == Dist.CLIENT) callback.accept(value); };
    }
}
