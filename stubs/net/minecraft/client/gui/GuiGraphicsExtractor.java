// Stand-in for the game's renderer: keeps the texts drawn, in order.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public final List<String> texts = new ArrayList<>();

    public void centeredText(Object font, Component text, int x, int y, int color) {
        if (!text.getString().isEmpty()) texts.add(text.getString());
    }
}
