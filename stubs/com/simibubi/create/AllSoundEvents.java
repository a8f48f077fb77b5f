/* Stand-in for the kinetic library's sounds. */
package com.simibubi.create;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraft.world.level.Level;

public class AllSoundEvents {
    public static final SoundEntry MECHANICAL_PRESS_ACTIVATION = new SoundEntry("mechanical_press_activation");
    public static final SoundEntry MECHANICAL_PRESS_ACTIVATION_ON_BELT = new SoundEntry("mechanical_press_activation_belt");
    public static final SoundEntry COGS = new SoundEntry("cogs");

    public static class SoundEntry {
        private final SoundEvent event;

        SoundEntry(String name) { event = new SoundEvent(ResourceLocation.fromNamespaceAndPath("create", name)); }
        public SoundEvent getMainEvent() { return event; }
        public void playOnServer(Level level, Vec3i pos) { playOnServer(level, pos, 1, 1); }
        public void playOnServer(Level level, Vec3i pos, float volume, float pitch) {
            level.playSound(null, new BlockPos(pos.getX(), pos.getY(), pos.getZ()), event, SoundSource.BLOCKS, volume, pitch);
        }
    }
}
