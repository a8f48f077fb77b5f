/* Stand-in for the game's registry lookups, handed to saving and loading; the stand-in's stacks name entries through the built-in registries. */
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {}
}
