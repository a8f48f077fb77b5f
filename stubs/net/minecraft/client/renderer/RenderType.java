/* Stand-in for the game's render layers. */
package net.minecraft.client.renderer;

public enum RenderType {
    SOLID, CUTOUT_MIPPED;

    public static RenderType solid() { return SOLID; }
    public static RenderType cutoutMipped() { return CUTOUT_MIPPED; }
}
