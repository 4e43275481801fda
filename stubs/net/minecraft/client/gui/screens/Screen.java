// Stand-in for the game's screen: keeps its widgets in order and draws their texts.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.network.chat.Component;

public class Screen {
    public final Component title;
    protected final Object font = null;
    protected Minecraft minecraft;
    protected int width, height;
    public final List<StringWidget> widgets = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }

    /**
     * Fixes the size at 320 by 240, whereas the game's init takes the window's width and height as
     * arguments.
     */
    public void init(Minecraft minecraft) { this.minecraft = minecraft; width = 320; height = 240; rebuildWidgets(); }

    protected void init() {}

    protected void rebuildWidgets() { widgets.clear(); init(); }

    protected void repositionElements() {}

    protected int[] getRectangle() { return new int[] {0, 0, width, height}; }

    protected void addRenderableWidget(StringWidget widget) { widgets.add(widget); }

    public void tick() {}

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        for (StringWidget widget : widgets) graphics.centeredText(font, widget.text, width / 2, widget.getY(), -1);
    }

    public void removed() {}

    public void onClose() {}
}
