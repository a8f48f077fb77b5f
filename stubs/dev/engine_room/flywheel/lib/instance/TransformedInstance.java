/* Stand-in for the rendering library's instance placed by a full transform. */
package dev.engine_room.flywheel.lib.instance;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.engine_room.flywheel.api.model.Model;

public class TransformedInstance extends AbstractInstance {
    public final Matrix4f pose = new Matrix4f();

    public TransformedInstance(Model model) { super(model); }
    public TransformedInstance setTransform(PoseStack ms) { pose.set(ms.last()); return this; }
    public TransformedInstance setZeroTransform() { pose.zero(); return this; }
}
