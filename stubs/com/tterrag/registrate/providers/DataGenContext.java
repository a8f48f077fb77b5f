/* Stand-in for the registration library's data generation context: an entry and its name. */
package com.tterrag.registrate.providers;

import java.util.function.Supplier;

import com.tterrag.registrate.util.entry.RegistryEntry;

public class DataGenContext<R, E extends R> implements Supplier<E> {
    private final RegistryEntry<E> entry;

    public DataGenContext(RegistryEntry<E> entry) { this.entry = entry; }
    @Override public E get() { return entry.get(); }
    public E getEntry() { return entry.get(); }
    public String getName() { return entry.getId().getPath(); }
}
