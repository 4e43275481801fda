// Stand-in for the game's text widget, the base of the stand-in's widgets.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class StringWidget {
    public final Component text;

    public StringWidget(Component text, Object font) { this.text = text; }

    public StringWidget(int width, int height, Component text, Object font) { this(text, font); }

    public int getY() { return 0; }
}
