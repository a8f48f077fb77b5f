/* Stand-in for the game's block entity renderer factory and what it is handed. */
package net.minecraft.client.renderer.blockentity;

public interface BlockEntityRendererProvider {
    class Context {}
}
