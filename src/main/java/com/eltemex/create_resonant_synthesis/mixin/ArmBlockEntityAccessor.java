/*
 * Mixin accessor that exposes private fields of Create's mechanical arm block entity: its held
 * item, goggles flag, current phase and four animated joint angles. Code reads them by casting an
 * arm block entity to this interface. remap is off because these fields belong to Create rather
 * than to Minecraft's mapped code.
 */
package com.eltemex.create_resonant_synthesis.mixin;

import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;

import net.createmod.catnip.animation.LerpedFloat;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ArmBlockEntity.class)
public interface ArmBlockEntityAccessor {
    /**
     * The resonant_synthesis$ prefix keeps these generated getters from clashing with methods of
     * the same name from other mixins.
     */
    @Accessor(value = "heldItem", remap = false)
    ItemStack resonant_synthesis$getHeldItem();

    @Accessor(value = "goggles", remap = false)
    boolean resonant_synthesis$getGoggles();

    @Accessor(value = "phase", remap = false)
    ArmBlockEntity.Phase resonant_synthesis$getPhase();

    @Accessor(value = "baseAngle", remap = false)
    LerpedFloat resonant_synthesis$getBaseAngle();

    @Accessor(value = "lowerArmAngle", remap = false)
    LerpedFloat resonant_synthesis$getLowerArmAngle();

    @Accessor(value = "upperArmAngle", remap = false)
    LerpedFloat resonant_synthesis$getUpperArmAngle();

    @Accessor(value = "headAngle", remap = false)
    LerpedFloat resonant_synthesis$getHeadAngle();
}
