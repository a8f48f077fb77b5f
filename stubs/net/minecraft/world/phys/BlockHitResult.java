/* Stand-in for the game's ray hit on a block face. */
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult {
    private final Vec3 location;
    private final Direction direction;
    private final BlockPos pos;

    /**
     * Drops inside; the game keeps it for isInside().
     */
    public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) { this.location = location; this.direction = direction; this.pos = pos; }
    public Vec3 getLocation() { return location; }
    public Direction getDirection() { return direction; }
    public BlockPos getBlockPos() { return pos; }
}
