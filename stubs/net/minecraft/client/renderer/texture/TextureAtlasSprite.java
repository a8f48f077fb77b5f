/* Stand-in for the game's texture sprite: the contents it was stitched from. */
package net.minecraft.client.renderer.texture;

public record TextureAtlasSprite(SpriteContents contents) {}
