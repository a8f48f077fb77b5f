/* Stand-in for the game's tag key; the registrate stand-in adds members, as data packs would. */
package net.minecraft.tags;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
    private static final Map<String, TagKey<?>> TAGS = new HashMap<>();
    private final Set<T> members = new LinkedHashSet<>();

    @SuppressWarnings("unchecked")
    static <T> TagKey<T> create(String registry, ResourceLocation location) {
        return (TagKey<T>) TAGS.computeIfAbsent(registry + "/" + location, k -> new TagKey<>());
    }
    public void add(T member) { members.add(member); }
    public boolean contains(T member) { return members.contains(member); }
}
