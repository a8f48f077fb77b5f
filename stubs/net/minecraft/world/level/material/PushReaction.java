/* Stand-in for the game's piston push reaction. */
package net.minecraft.world.level.material;

public enum PushReaction { NORMAL, DESTROY, BLOCK, PUSH_ONLY }
