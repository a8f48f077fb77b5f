/* Stand-in for the rendering library's instance: one placed copy of a model. */
package dev.engine_room.flywheel.api.instance;

public interface Instance {
    void delete();
}
