// Stand-in for the game's column layout: keeps its children in order.
package net.minecraft.client.gui.layouts;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.client.gui.components.StringWidget;

public class LinearLayout {
    private final List<StringWidget> children = new ArrayList<>();

    public static LinearLayout vertical() { return new LinearLayout(); }

    public LinearLayout defaultCellSetting() { return this; }

    public LinearLayout alignHorizontallyCenter() { return this; }

    public LinearLayout padding(int padding) { return this; }

    public <T extends StringWidget> T addChild(T child) { children.add(child); return child; }

    /**
     * Places nothing, whereas the game's layout sets each child's position here.
     */
    public void arrangeElements() {}

    public void visitWidgets(Consumer<StringWidget> visitor) { children.forEach(visitor); }
}
