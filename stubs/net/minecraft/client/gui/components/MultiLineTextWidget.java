// Stand-in for the game's wrapped text widget.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class MultiLineTextWidget extends StringWidget {
    public MultiLineTextWidget(Component text, Object font) { super(text, font); }

    /**
     * Ignores the limit; the game wraps text to it.
     */
    public MultiLineTextWidget setMaxWidth(int maxWidth) { return this; }

    public MultiLineTextWidget setCentered(boolean centered) { return this; }
}
