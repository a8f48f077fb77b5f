/*
 * Hooks the return of Create's stress capacity lookup. When the queried block's registry id is the
 * sculk engine id, it replaces the computed capacity with twice that value. Every other block
 * keeps the original result.
 */
package com.eltemex.create_resonant_synthesis.mixin.create_fantasizing;

import com.simibubi.create.api.stress.BlockStressValues;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin that doubles the stress capacity of the Create:Fantasizing Sculk Engine.
 */
@Mixin(value = BlockStressValues.class, remap = false)
public class SculkEngineStressMixin {

    /**
     * Matching by id rather than by block class means nothing from that mod is referenced, and the
     * id simply never matches if the mod is absent.
     */
    private static final ResourceLocation SCULK_ENGINE_ID =
        ResourceLocation.fromNamespaceAndPath("create_fantasizing", "sculk_engine");

    @Inject(method = "getCapacity",
            at = @At("RETURN"),
            cancellable = true,
            remap = false)
    private static void resonant_synthesis$doubleSculkEngineCapacity(Block block, CallbackInfoReturnable<Double> cir) {
        // A null block is skipped before the registry lookup.
        if (block != null) {
            ResourceLocation blockId = BuiltInRegistries.BLOCK.getKey(block);
            if (SCULK_ENGINE_ID.equals(blockId)) {
                // getReturnValueD reads the computed primitive double. For example, a computed 8.0
                // becomes 16.0, while a block with no capacity, reported as 0.0, stays 0.0.
                double originalValue = cir.getReturnValueD();
                cir.setReturnValue(originalValue * 2.0);
            }
        }
    }
}
