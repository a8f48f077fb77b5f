/* Stand-in for the game's data fixer kinds; the stand-in fixes no data. */
package net.minecraft.util.datafix;

public enum DataFixTypes {}
