/* Stand-in for the game's block entity renderer, and the renderer factories by type. */
package net.minecraft.client.renderer.blockentity;

import java.util.*;
import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.*;

public interface BlockEntityRenderer<T extends BlockEntity> {
    Map<BlockEntityType<?>, Function<BlockEntityRendererProvider.Context, ? extends BlockEntityRenderer<?>>> PROVIDERS = new HashMap<>();

    void render(T be, float partialTick, PoseStack ms, MultiBufferSource buffer, int light, int overlay);
}
