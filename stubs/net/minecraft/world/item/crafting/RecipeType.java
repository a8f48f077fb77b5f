/* Stand-in for the game's recipe type, which a furnace names when it asks for burn time. */
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {}
