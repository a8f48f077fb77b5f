/* Stand-in for the rendering library's visual updated every frame. */
package dev.engine_room.flywheel.api.visual;

public interface DynamicVisual {
    interface Context {
        float partialTick();
    }
}
