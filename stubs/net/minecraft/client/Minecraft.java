/* Stand-in for the game's client: only the camera entity that renderers read. */
package net.minecraft.client;

import net.minecraft.world.entity.Entity;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Entity cameraEntity;

    public static Minecraft getInstance() { return INSTANCE; }
}
