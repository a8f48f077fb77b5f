/* Stand-in for the loader's fluid type properties, which only the game's entities feel. */
package net.neoforged.neoforge.fluids;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.pathfinder.PathType;

public class FluidType {
    /**
     * Every setter drops its value; NeoForge's properties keep each for the fluid type built from
     * them.
     */
    public static class Properties {
        public Properties density(int v) { return this; }
        public Properties viscosity(int v) { return this; }
        public Properties temperature(int v) { return this; }
        public Properties lightLevel(int v) { return this; }
        public Properties motionScale(double v) { return this; }
        public Properties canExtinguish(boolean v) { return this; }
        public Properties canHydrate(boolean v) { return this; }
        public Properties canSwim(boolean v) { return this; }
        public Properties canDrown(boolean v) { return this; }
        public Properties pathType(PathType v) { return this; }
        public Properties adjacentPathType(PathType v) { return this; }
        public Properties sound(String action, SoundEvent sound) { return this; }
    }
}
