/* Stand-in for the game's player: it keeps the messages it was shown. */
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();

    public Player(UUID uuid) { super(uuid); }
    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
}
