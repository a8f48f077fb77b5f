/* Stand-in for the loader's model builder: a parent and textures. */
package net.neoforged.neoforge.client.model.generators;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class ModelBuilder extends ModelFile {
    public ModelFile parent;
    public final Map<String, ResourceLocation> textures = new LinkedHashMap<>();

    public ModelBuilder(ResourceLocation location) { super(location); }
    public ModelBuilder parent(ModelFile parent) { this.parent = parent; return this; }
    /**
     * Unlike NeoForge, never checks that the texture exists.
     */
    public ModelBuilder texture(String key, ResourceLocation texture) { textures.put(key, texture); return this; }
}
