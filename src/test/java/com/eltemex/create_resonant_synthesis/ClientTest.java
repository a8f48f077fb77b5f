/* Base of the tests that start the client side too: its visuals and renderers as the client start hooked them. */
package com.eltemex.create_resonant_synthesis;

import com.mojang.blaze3d.vertex.*;

import dev.engine_room.flywheel.api.instance.Instance;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.visual.SimpleDynamicVisual;
import dev.engine_room.flywheel.lib.visualization.SimpleBlockEntityVisualizer;

import java.util.List;

import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;

abstract class ClientTest {
    @BeforeAll
    static void start() throws Exception { ModLoader.load(Dist.CLIENT); }

    /** The instances the block entity's visual places, after a frame where it has one. */
    @SuppressWarnings("unchecked")
    static List<Instance> visual(BlockEntity be) {
        VisualizationContext ctx = new VisualizationContext();
        Object visual = ((SimpleBlockEntityVisualizer.Factory<BlockEntity>) SimpleBlockEntityVisualizer.VISUALIZERS.get(be.getType())).create(ctx, be, 0);
        if (visual instanceof SimpleDynamicVisual dynamic) dynamic.beginFrame(() -> 0);
        return ctx.instances;
    }

    /** What the block entity's renderer draws. */
    @SuppressWarnings("unchecked")
    static List<VertexConsumer.Drawn> render(BlockEntity be) {
        VertexConsumer drawn = new VertexConsumer();
        ((BlockEntityRenderer<BlockEntity>) BlockEntityRenderer.PROVIDERS.get(be.getType()).apply(new BlockEntityRendererProvider.Context()))
                .render(be, 0, new PoseStack(), t -> drawn, 0, 0);
        return drawn.drawn;
    }
}
