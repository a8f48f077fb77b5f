/* Stand-in for the game's vertex consumer: it records each part drawn with its pose. */
package com.mojang.blaze3d.vertex;

import java.util.*;

import org.joml.Matrix4f;

public class VertexConsumer {
    public record Drawn(Object part, Matrix4f pose) {}

    public final List<Drawn> drawn = new ArrayList<>();

    public void draw(Object part, Matrix4f pose) { drawn.add(new Drawn(part, new Matrix4f(pose))); }
}
