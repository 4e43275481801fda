// Stand-in for the game's frame layout; the stand-in renderer places nothing.
package net.minecraft.client.gui.layouts;

public class FrameLayout {
    public static void centerInRectangle(LinearLayout layout, int[] rectangle) {}
}
