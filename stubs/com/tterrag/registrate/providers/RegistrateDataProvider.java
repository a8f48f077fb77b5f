/* Stand-in for the registration library's data providers: defaults, the existing-file check, JSON. */
package com.tterrag.registrate.providers;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.google.gson.*;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.RegistryEntry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.*;
import net.neoforged.neoforge.client.model.generators.ModelFile.*;

public class RegistrateDataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping()
            .registerTypeAdapter(ResourceLocation.class, (JsonSerializer<ResourceLocation>) (l, t, c) -> new JsonPrimitive(l.toString())).create();
    private record Variant(ResourceLocation model, Integer x, Integer y, Boolean uvlock) {
        Variant(ConfiguredModel c) { this(c.model().getLocation(), c.rotationX() == 0 ? null : c.rotationX(), c.rotationY() == 0 ? null : c.rotationY(), c.uvLock() ? true : null); }
    }
    private record Model(ResourceLocation parent, Map<String, ResourceLocation> textures) {}

    public static void run(CreateRegistrate reg, Path out) {
        RegistrateBlockstateProvider states = new RegistrateBlockstateProvider(reg.getModid());
        ModelProvider items = new ModelProvider(reg.getModid(), "item");
        reg.blockstateGenerators.forEach(g -> g.accept(states));
        reg.itemModelGenerators.forEach(g -> g.accept(items));
        for (RegistryEntry<?> e : reg.getEntries()) {
            String name = e.getId().getPath();
            if (e.get() instanceof Block b && !states.registeredBlocks.containsKey(b))
                states.simpleBlock(b, states.models().getBuilder("block/" + name).parent(new UncheckedModelFile("block/cube_all")).texture("all", reg.id("block/" + name)));
            if (e.get() instanceof Item i && !items.generatedModels.containsKey(reg.id("item/" + name)))
                if (i instanceof BlockItem) items.withExistingParent(name, reg.id("block/" + name));
                else items.getBuilder(name).parent(new UncheckedModelFile("item/generated")).texture("layer0", reg.id("item/" + name));
        }
        Map<ResourceLocation, ModelBuilder> models = new LinkedHashMap<>(states.models().generatedModels);
        models.putAll(items.generatedModels);
        states.registeredBlocks.values().forEach(v -> v.variants.values().forEach(cs -> check(reg, models, cs[0].model())));
        models.forEach((l, m) -> { check(reg, models, m.parent); m.textures.values().forEach(t -> require(reg, t, "textures/", ".png")); });

        states.registeredBlocks.forEach((b, v) -> {
            Map<String, Object> variants = new LinkedHashMap<>();
            // Only the first model of each variant is written. NeoForge's generators write every
            // model of a variant, as a weighted array when there is more than one.
            v.variants.forEach((key, cs) -> variants.put(key, new Variant(cs[0])));
            write(out, BuiltInRegistries.BLOCK.getKey(b), "blockstates/", Map.of("variants", variants));
        });
        models.forEach((l, m) -> write(out, l, "models/", new Model(m.parent == null ? null : m.parent.getLocation(), m.textures.isEmpty() ? null : m.textures)));
    }

    /** A parent not generated here must be among the resources. */
    private static void check(CreateRegistrate reg, Map<ResourceLocation, ModelBuilder> models, ModelFile f) {
        if (f instanceof ExistingModelFile && !models.containsKey(f.getLocation())) require(reg, f.getLocation(), "models/", ".json");
    }
    private static void require(CreateRegistrate reg, ResourceLocation l, String kind, String ext) {
        String path = "assets/" + l.getNamespace() + "/" + kind + l.getPath() + ext;
        // Resources of other namespaces, vanilla ones included, pass unchecked here, whereas
        // NeoForge's existing-file helper checks those too.
        if (l.getNamespace().equals(reg.getModid()) && RegistrateDataProvider.class.getClassLoader().getResource(path) == null)
            throw new IllegalStateException("Missing " + path + " among the mod's resources");
    }
    private static void write(Path out, ResourceLocation l, String kind, Object json) {
        Path file = out.resolve("assets/" + l.getNamespace() + "/" + kind + l.getPath() + ".json");
        try { Files.createDirectories(file.getParent()); Files.writeString(file, GSON.toJson(json) + "\n"); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
