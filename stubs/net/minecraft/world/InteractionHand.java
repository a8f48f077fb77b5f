/* Stand-in for the game's hands. */
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
