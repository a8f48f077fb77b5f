/* Stand-in for the rendering library's base instance: its model, light, and whether it was changed or deleted. */
package dev.engine_room.flywheel.lib.instance;

import dev.engine_room.flywheel.api.instance.Instance;
import dev.engine_room.flywheel.api.model.Model;

public abstract class AbstractInstance implements Instance, FlatLit {
    public final Model model;
    public int light, changes;
    public boolean deleted;

    protected AbstractInstance(Model model) { this.model = model; }
    @Override public FlatLit light(int packedLight) { light = packedLight; return this; }
    public void setChanged() { changes++; }
    @Override public void delete() { deleted = true; }
}
