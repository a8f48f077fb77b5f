/*
 * Immutable identity of a shared tank network, made of two frequency items plus an optional owner
 * UUID. It can be saved to and restored from NBT, and its value equality lets it serve as a map
 * key.
 */
package com.eltemex.create_resonant_synthesis.common.tank;

import java.util.Objects;
import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class NetworkKey {

    /**
     * Only the item type counts as a frequency; the stack count and components are dropped by
     * of().
     */
    private final Item freq1;
    private final Item freq2;
    /**
     * A null owner is kept as is and survives a save and load round trip, because save skips the
     * tag and load returns null when it is absent.
     */
    private final UUID owner;

    public NetworkKey(Item freq1, Item freq2, UUID owner) {
        this.freq1 = freq1;
        this.freq2 = freq2;
        this.owner = owner;
    }

    public static NetworkKey of(ItemStack stack1, ItemStack stack2, UUID owner) {
        return new NetworkKey(stack1.getItem(), stack2.getItem(), owner);
    }

    public Item freq1() { return freq1; }
    public Item freq2() { return freq2; }
    public UUID owner() { return owner; }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        // Items are stored by their registry id string, so a key keeps its meaning across
        // restarts.
        tag.putString("freq1", BuiltInRegistries.ITEM.getKey(freq1).toString());
        tag.putString("freq2", BuiltInRegistries.ITEM.getKey(freq2).toString());
        if (owner != null) tag.putUUID("owner", owner);
        return tag;
    }

    public static NetworkKey load(CompoundTag tag) {
        Item f1 = BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("freq1")));
        Item f2 = BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("freq2")));
        UUID owner = tag.hasUUID("owner") ? tag.getUUID("owner") : null;
        return new NetworkKey(f1, f2, owner);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkKey other)) return false;
        // Items are compared by identity because registry entries are single instances. The owner
        // comparison treats two null owners as equal.
        return freq1 == other.freq1
            && freq2 == other.freq2
            && Objects.equals(owner, other.owner);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal keys always land in the same
        // hash bucket.
        return Objects.hash(freq1, freq2, owner);
    }
}
