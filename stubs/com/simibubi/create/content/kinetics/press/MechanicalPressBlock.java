/* Stand-in for the kinetic library's press block: it faces a side and takes its shafts on that axis. */
package com.simibubi.create.content.kinetics.press;

import com.simibubi.create.content.kinetics.base.HorizontalKineticBlock;
import com.simibubi.create.foundation.block.IBE;

public abstract class MechanicalPressBlock extends HorizontalKineticBlock implements IBE<MechanicalPressBlockEntity> {
    public MechanicalPressBlock(Properties properties) { super(properties); }
    @Override public Class<MechanicalPressBlockEntity> getBlockEntityClass() { return MechanicalPressBlockEntity.class; }
}
