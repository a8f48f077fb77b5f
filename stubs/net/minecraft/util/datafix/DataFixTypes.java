/* Stand-in for the game's data fixer kinds; none is fixed here. */
package net.minecraft.util.datafix;

public enum DataFixTypes {}
