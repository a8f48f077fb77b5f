/* Stand-in for the kinetic library's encased shaft: a shaft in a casing. */
package com.simibubi.create.content.kinetics.simpleRelays.encased;

import java.util.function.Supplier;

import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.world.level.block.Block;

/**
 * Abstract here, so a subclass must supply getBlockEntityType; the kinetic library's encased shaft
 * is concrete.
 */
public abstract class EncasedShaftBlock extends RotatedPillarKineticBlock implements IBE<KineticBlockEntity> {
    private final Supplier<Block> casing;

    public EncasedShaftBlock(Properties properties, Supplier<Block> casing) { super(properties); this.casing = casing; }
    public Block getCasing() { return casing.get(); }
    @Override public Class<KineticBlockEntity> getBlockEntityClass() { return KineticBlockEntity.class; }
}
