/* Stand-in for the kinetic library's tank block, with its shape properties; each tank stands alone. */
package com.simibubi.create.content.fluids.tank;

import java.util.List;

import com.simibubi.create.foundation.block.IBE;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class FluidTankBlock extends Block implements IBE<FluidTankBlockEntity> {
    public static final Property<Boolean> TOP = Property.bool("top"), BOTTOM = Property.bool("bottom");
    public static final Property<Shape> SHAPE = Property.of("shape", Shape.values());

    /**
     * Ignores creative; the library's tank keeps it to tell the creative tank apart.
     */
    protected FluidTankBlock(Properties properties, boolean creative) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(TOP, true).setValue(BOTTOM, true).setValue(SHAPE, Shape.WINDOW));
    }
    @Override protected void createBlockStateDefinition(List<Property<?>> builder) { builder.addAll(List.of(TOP, BOTTOM, SHAPE)); }

    public enum Shape { PLAIN, WINDOW, WINDOW_NW, WINDOW_SW, WINDOW_NE, WINDOW_SE }
}
