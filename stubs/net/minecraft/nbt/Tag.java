/* Stand-in for the game's NBT tag: values are held as plain Java objects. */
package net.minecraft.nbt;

public interface Tag {}
