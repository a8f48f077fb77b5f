/* Stand-in for the loader's model file reference, by location. */
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public abstract class ModelFile {
    protected final ResourceLocation location;

    protected ModelFile(ResourceLocation location) { this.location = location; }
    public ResourceLocation getLocation() { return location; }

    public static class UncheckedModelFile extends ModelFile {
        public UncheckedModelFile(String location) { super(ResourceLocation.parse(location)); }
    }

    public static class ExistingModelFile extends ModelFile {
        /**
         * Lacks NeoForge's existence check against its file helper.
         */
        public ExistingModelFile(ResourceLocation location) { super(location); }
    }
}
