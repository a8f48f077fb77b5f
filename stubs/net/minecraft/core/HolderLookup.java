/* Stand-in for the game's registry lookups that saving and loading are handed. */
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {}
}
