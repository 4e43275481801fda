// Stand-in for the game's text: it does not translate, its string is the key and its arguments.
package net.minecraft.network.chat;

import java.util.Arrays;

public class Component {
    private final String key;
    private final Object[] args;

    private Component(String key, Object... args) { this.key = key; this.args = args; }

    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    public static Component literal(String text) { return new Component(text); }

    public static Component empty() { return literal(""); }

    public String getString() { return args.length == 0 ? key : key + Arrays.toString(args); }
}
