/* Stand-in for the game's sound categories. */
package net.minecraft.sounds;

public enum SoundSource { BLOCKS }
