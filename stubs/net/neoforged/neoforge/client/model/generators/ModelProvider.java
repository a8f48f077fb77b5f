/* Stand-in for the loader's block or item model provider: the models built so far, by location. */
package net.neoforged.neoforge.client.model.generators;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class ModelProvider {
    private final String modid, folder;
    public final Map<ResourceLocation, ModelBuilder> generatedModels = new LinkedHashMap<>();

    public ModelProvider(String modid, String folder) { this.modid = modid; this.folder = folder; }
    public ModelBuilder getBuilder(String path) {
        // Always modid's namespace here; NeoForge parses a colon-prefixed namespace in path.
        ResourceLocation loc = ResourceLocation.fromNamespaceAndPath(modid, (path.contains("/") ? "" : folder + "/") + path);
        return generatedModels.computeIfAbsent(loc, ModelBuilder::new);
    }
    public ModelBuilder withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(getExistingFile(parent)); }
    /**
     * Never checks existence, unlike NeoForge.
     */
    public ModelFile.ExistingModelFile getExistingFile(ResourceLocation location) { return new ModelFile.ExistingModelFile(location); }
    public ResourceLocation modLoc(String path) { return ResourceLocation.fromNamespaceAndPath(modid, path); }
    public ResourceLocation mcLoc(String path) { return ResourceLocation.withDefaultNamespace(path); }
}
