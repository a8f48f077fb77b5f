/* Stand-in for the kinetic library's crafter block. */
package com.simibubi.create.content.kinetics.crafter;

import com.simibubi.create.content.kinetics.base.HorizontalKineticBlock;
import com.simibubi.create.foundation.block.IBE;

/**
 * Abstract here; the library's class is concrete.
 */
public abstract class MechanicalCrafterBlock extends HorizontalKineticBlock implements IBE<MechanicalCrafterBlockEntity> {
    public MechanicalCrafterBlock(Properties properties) { super(properties); }
}
