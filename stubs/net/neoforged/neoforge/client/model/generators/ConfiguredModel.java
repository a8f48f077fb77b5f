/* Stand-in for the loader's blockstate variant: a model and its rotation. */
package net.neoforged.neoforge.client.model.generators;

public record ConfiguredModel(ModelFile model, int rotationX, int rotationY, boolean uvLock) {
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private ModelFile model;
        private int rotationX, rotationY;
        private boolean uvLock;

        public Builder modelFile(ModelFile model) { this.model = model; return this; }
        /**
         * Any angle passes here; NeoForge throws unless it is a multiple of 90.
         */
        public Builder rotationX(int v) { rotationX = v; return this; }
        public Builder rotationY(int v) { rotationY = v; return this; }
        public Builder uvLock(boolean v) { uvLock = v; return this; }
        public ConfiguredModel[] build() { return new ConfiguredModel[]{new ConfiguredModel(model, rotationX, rotationY, uvLock)}; }
    }
}
