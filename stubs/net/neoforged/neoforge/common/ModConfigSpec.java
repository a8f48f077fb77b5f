/* Stand-in for the loader's config spec: ranged values with defaults, settable as an edited file sets them. */
package net.neoforged.neoforge.common;

import java.util.*;

public class ModConfigSpec {
    /** The values by their dotted path, section first. */
    public final Map<String, ConfigValue<?>> values;

    private ModConfigSpec(Map<String, ConfigValue<?>> values) { this.values = values; }

    public static class Builder {
        private final Deque<String> path = new ArrayDeque<>();
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();

        public Builder push(String section) { path.addLast(section); return this; }
        public Builder pop() { path.removeLast(); return this; }
        /** Comments go to the config file, which the stand-in does not write. */
        public Builder comment(String... lines) { return this; }
        public IntValue defineInRange(String name, int def, int min, int max) { return add(name, new IntValue(def, min, max)); }
        public DoubleValue defineInRange(String name, double def, double min, double max) { return add(name, new DoubleValue(def, min, max)); }
        private <V extends ConfigValue<?>> V add(String name, V value) {
            values.put(String.join(".", path) + "." + name, value);
            return value;
        }
        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }

    public static class ConfigValue<T extends Comparable<T>> {
        private final T def, min, max;
        private T value;

        ConfigValue(T def, T min, T max) { this.def = def; this.min = min; this.max = max; value = def; }
        public T get() { return value; }
        /** As the loader reads an edited file: a value out of range falls back to the default. */
        public void set(T v) { value = v.compareTo(min) < 0 || v.compareTo(max) > 0 ? def : v; }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(int def, int min, int max) { super(def, min, max); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(double def, double min, double max) { super(def, min, max); }
    }
}
