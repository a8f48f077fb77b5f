/* Stand-in for the kinetic library's tooltip palettes. */
package net.createmod.catnip.lang;

public class FontHelper {
    public enum Palette { STANDARD_CREATE }
}
