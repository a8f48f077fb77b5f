/* Stand-in for the game's entity: an id, a position and whether it sneaks. */
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.phys.Vec3;

public class Entity {
    private final UUID uuid;
    private Vec3 position = Vec3.ZERO;
    private boolean shiftKeyDown;

    public Entity(UUID uuid) { this.uuid = uuid; }
    public UUID getUUID() { return uuid; }
    public Vec3 position() { return position; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
}
