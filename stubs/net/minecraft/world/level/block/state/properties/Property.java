/* Stand-in for the game's block state property; its first value is the default. */
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    private Property(String name, List<T> values) { this.name = name; this.values = values; }
    public static Property<Boolean> bool(String name) { return new Property<>(name, List.of(false, true)); }
    @SafeVarargs
    public static <T extends Enum<T>> Property<T> of(String name, T... values) { return new Property<>(name, List.of(values)); }
    public String getName() { return name; }
    public List<T> getPossibleValues() { return values; }
    /** A value as blockstate files spell it. */
    public static String valueName(Object value) { return String.valueOf(value).toLowerCase(); }
    @Override public String toString() { return name; }
}
