// Stand-in for the game's button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends StringWidget {
    private final OnPress onPress;

    private Button(Component text, OnPress onPress) { super(text, null); this.onPress = onPress; }

    public static Builder builder(Component text, OnPress onPress) { return new Builder(new Button(text, onPress)); }

    public void onPress() { onPress.onPress(this); }

    public interface OnPress { void onPress(Button button); }

    public static class Builder {
        private final Button button;

        Builder(Button button) { this.button = button; }

        /**
         * Ignores the width, which the game's builder applies to the button.
         */
        public Builder width(int width) { return this; }

        public Button build() { return button; }
    }
}
