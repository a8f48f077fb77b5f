/* Stand-in for the game's text component: a translation key and a colour. */
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
    private final String key;

    private Component(String key) { this.key = key; }
    public static Component translatable(String key) { return new Component(key); }
    public Component withStyle(ChatFormatting style) { return this; }
    /** The game gives the translated text; the stand-in gives the key. */
    public String getString() { return key; }
}
