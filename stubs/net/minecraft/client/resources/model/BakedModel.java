/* Stand-in for the game's baked block model. */
package net.minecraft.client.resources.model;

public interface BakedModel {}
