/* Stand-in for the rendering library's base instance: a model. */
package dev.engine_room.flywheel.lib.instance;

import dev.engine_room.flywheel.api.instance.Instance;
import dev.engine_room.flywheel.api.model.Model;

public abstract class AbstractInstance implements Instance, FlatLit {
    public final Model model;

    protected AbstractInstance(Model model) { this.model = model; }
    /** Light, changes and deletion reach the GPU, which is not here. */
    @Override public FlatLit light(int packedLight) { return this; }
    public void setChanged() {}
    @Override public void delete() {}
}
