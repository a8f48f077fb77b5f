/*
 * Wraps both playOnServer overloads called inside PressingBehaviour.tick: the two-argument form
 * and the form that also takes volume and pitch. Each wrapper checks the behaviour's owning block
 * entity. For a DeeperPressBlockEntity it returns without playing anything; otherwise it forwards
 * the untouched arguments to the wrapped call.
 */
package com.eltemex.create_resonant_synthesis.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperPressBlockEntity;
import com.simibubi.create.AllSoundEvents;
import com.simibubi.create.content.kinetics.press.PressingBehaviour;

import net.minecraft.core.Vec3i;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Suppresses the activation sounds played by {@link PressingBehaviour#tick()} when the owning
 * block entity is a {@link DeeperPressBlockEntity}.
 *
 * Non-DeeperPressBlockEntity presses keep their normal activation sound behavior.
 */
@Mixin(PressingBehaviour.class)
public class MixinPressingBehaviour {

    /**
     * With no ordinal given, this wraps every two-argument playOnServer call in tick, so all such
     * sounds are skipped for the deeper press, not just one of them.
     */
    @WrapOperation(
        method = "tick()V",
        remap = false,
        at = @At(
            value = "INVOKE",
            target = "Lcom/simibubi/create/AllSoundEvents$SoundEntry;playOnServer(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/Vec3i;)V",
            remap = false
        )
    )
    private void resonant_synthesis$suppressActivationOnBelt(
            AllSoundEvents.SoundEntry sound,
            Level level,
            Vec3i pos,
            Operation<Void> original
    ) {
        // The cast through Object is needed because the compiler sees this mixin class, while at
        // runtime this is the PressingBehaviour instance.
        PressingBehaviour self = (PressingBehaviour) (Object) this;
        // Only suppress for DeeperPressBlockEntity
        if (self.blockEntity instanceof DeeperPressBlockEntity) {
            return;
        }
        // Forwarding through original keeps any other wrappers on the same call in the chain.
        original.call(sound, level, pos);
    }

    /**
     * Same check for the overload that takes volume and pitch; every such call in tick is covered
     * as well.
     */
    @WrapOperation(
        method = "tick()V",
        remap = false,
        at = @At(
            value = "INVOKE",
            target = "Lcom/simibubi/create/AllSoundEvents$SoundEntry;playOnServer(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/Vec3i;FF)V",
            remap = false
        )
    )
    private void resonant_synthesis$suppressActivation(
            AllSoundEvents.SoundEntry sound,
            Level level,
            Vec3i pos,
            float volume,
            float pitch,
            Operation<Void> original
    ) {
        PressingBehaviour self = (PressingBehaviour) (Object) this;
        // Only suppress for DeeperPressBlockEntity
        if (self.blockEntity instanceof DeeperPressBlockEntity) {
            return;
        }
        // Volume and pitch pass through unchanged for ordinary presses.
        original.call(sound, level, pos, volume, pitch);
    }
}
