/* Stand-in for the rendering library's instance lit by one light value. */
package dev.engine_room.flywheel.lib.instance;

public interface FlatLit {
    FlatLit light(int packedLight);
}
