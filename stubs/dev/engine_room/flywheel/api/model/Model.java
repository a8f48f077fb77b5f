/* Stand-in for the rendering library's model. */
package dev.engine_room.flywheel.api.model;

public interface Model {}
