/* Stand-in for the rendering library's visualization context; it keeps every instance made through it. */
package dev.engine_room.flywheel.api.visualization;

import java.util.*;
import java.util.function.Function;

import dev.engine_room.flywheel.api.instance.Instance;
import dev.engine_room.flywheel.api.model.Model;

public class VisualizationContext {
    public final List<Instance> instances = new ArrayList<>();

    public <I extends Instance> Instancer<I> instancer(Function<Model, I> type, Model model) {
        return () -> {
            I instance = type.apply(model);
            instances.add(instance);
            return instance;
        };
    }

    public interface Instancer<I extends Instance> {
        I createInstance();
    }
}
