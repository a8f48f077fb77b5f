/*
 * Controller block for a crushing wheel pair that sets its block entity's crushing speed from an
 * adjacent wheel of the deeper type. An invalid state forces the speed to zero. A valid state
 * takes the speed from the first qualifying neighbour wheel and then syncs it to clients with
 * sendData.
 */
package com.eltemex.create_resonant_synthesis.common.block;

import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperCrushingWheelBlockEntity;
import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperCrushingWheelControllerBlockEntity;
import com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems;
import com.simibubi.create.content.kinetics.crusher.CrushingWheelControllerBlock;
import com.simibubi.create.content.kinetics.crusher.CrushingWheelControllerBlockEntity;

import net.createmod.catnip.data.Iterate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class DeeperCrushingWheelControllerBlock extends CrushingWheelControllerBlock {
    public DeeperCrushingWheelControllerBlock(Properties properties) {super(properties);}
    @Override
    public Class<CrushingWheelControllerBlockEntity> getBlockEntityClass() {
        // Casting through Class<?> is the only way to return the subclass under the parent's
        // generic return type.
        return (Class<CrushingWheelControllerBlockEntity>)(Class<?>) DeeperCrushingWheelControllerBlockEntity.class;
    }
    @Override
    public BlockEntityType<? extends CrushingWheelControllerBlockEntity> getBlockEntityType() {return RSCreateItems.getDeeperCrushingWheelControllerEntity().get();}
    @Override
    public void updateSpeed(BlockState state, LevelAccessor world, BlockPos pos) {
        if(!state.getValue(VALID)) {
            if(world.getBlockEntity(pos) instanceof CrushingWheelControllerBlockEntity cbe) {
                // Data is sent only when the value actually changes, which avoids redundant client
                // updates.
                if (cbe.crushingspeed != 0) {
                    cbe.crushingspeed = 0;
                    cbe.sendData();
                }
            }
        } else{
            // The search stops at the first match, and if no neighbour qualifies the previous
            // speed is kept, not reset.
            for (Direction d : Iterate.directions) {
                BlockState neighbour=world.getBlockState(pos.relative(d));
                if(RSCreateItems.getDeeperCrushingWheel().has(neighbour)) {
                    // The wheel must turn across the line to the controller: a wheel to the east
                    // (direction axis X) qualifies only with a Y or Z axis.
                    if(neighbour.getValue(BlockStateProperties.AXIS)!=d.getAxis()) {
                        if(world.getBlockEntity(pos.relative(d)) instanceof DeeperCrushingWheelBlockEntity cwbe){
                            if(world.getBlockEntity(pos) instanceof DeeperCrushingWheelControllerBlockEntity cbe) {
                                // Speed is divided by 50 and made positive: a wheel turning at
                                // -128 gives a crushing speed of 2.56.
                                cbe.crushingspeed = Math.abs(cwbe.getSpeed() / 50f);
                                cbe.sendData();
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
}
