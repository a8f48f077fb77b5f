/* Stand-in for the game's shared block state properties. */
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final Property<Direction.Axis> AXIS = Property.of("axis", Direction.Axis.values());
    public static final Property<Boolean> WATERLOGGED = Property.bool("waterlogged");
    public static final Property<Direction> FACING = Property.of("facing", Direction.values());
    public static final Property<Direction> HORIZONTAL_FACING = Property.of("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
}
