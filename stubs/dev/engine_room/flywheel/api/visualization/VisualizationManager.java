/* Stand-in for the rendering library's visualization manager: no backend runs here unless a caller turns one on. */
package dev.engine_room.flywheel.api.visualization;

import net.minecraft.world.level.LevelAccessor;

public class VisualizationManager {
    public static boolean backendOn;

    public static boolean supportsVisualization(LevelAccessor level) { return backendOn && level != null; }
}
