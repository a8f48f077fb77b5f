/*
 * Cogwheel block in small and large forms, built through the two factory methods, that makes no
 * sound and uses a block entity type from the registry. The silent sound is set on the block
 * properties and also returned by getSoundType for every state.
 */
package com.eltemex.create_resonant_synthesis.common.block;

import com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.CogWheelBlock;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class DeeperCogwheelBlock extends CogWheelBlock {
    /**
     * Volume 0 with pitch 1, and all five sound events empty, so breaking, stepping, placing,
     * hitting and falling are silent.
     */
    public static final SoundType SILENT_SOUND = new SoundType(
            0.0F, 1.0F,
            SoundEvents.EMPTY,
            SoundEvents.EMPTY,
            SoundEvents.EMPTY,
            SoundEvents.EMPTY,
            SoundEvents.EMPTY);


    protected DeeperCogwheelBlock(boolean large, Properties properties) {
        // The properties are overwritten with the silent sound even if the caller already set a
        // sound type.
        super(large, properties.sound(SILENT_SOUND));
    }
    public static DeeperCogwheelBlock small(BlockBehaviour.Properties properties) {return new DeeperCogwheelBlock(false, properties);}
    public static DeeperCogwheelBlock large(BlockBehaviour.Properties properties) {return new DeeperCogwheelBlock(true, properties);}
    @Override
    public SoundType getSoundType(BlockState state) {return SILENT_SOUND;}
    @Override
    public BlockEntityType<? extends KineticBlockEntity> getBlockEntityType() {return RSCreateItems.getDeeperCogwheelEntity().get();}
}
