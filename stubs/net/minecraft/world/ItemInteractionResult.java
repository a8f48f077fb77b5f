/* Stand-in for the game's result of using an item on a block. */
package net.minecraft.world;

public enum ItemInteractionResult {
    SUCCESS, CONSUME, PASS_TO_DEFAULT_BLOCK_INTERACTION;
    public boolean consumesAction() { return this == SUCCESS || this == CONSUME; }
}
