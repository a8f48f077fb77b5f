/* Stand-in for the rendering library's instance placed at a position. */
package dev.engine_room.flywheel.lib.instance;

import dev.engine_room.flywheel.api.model.Model;

import net.minecraft.core.Vec3i;

/**
 * Only a position is kept here. Flywheel's oriented instance also holds a pivot, a rotation and a
 * colour.
 */
public class OrientedInstance extends AbstractInstance {
    public float posX, posY, posZ;

    public OrientedInstance(Model model) { super(model); }
    public OrientedInstance position(Vec3i pos) { posX = pos.getX(); posY = pos.getY(); posZ = pos.getZ(); return this; }
    public OrientedInstance translatePosition(float x, float y, float z) { posX += x; posY += y; posZ += z; return this; }
}
