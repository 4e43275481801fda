// Stand-in for the game's server list.
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class JoinMultiplayerScreen extends Screen {
    /**
     * Ignores the parent, which the game keeps for going back.
     */
    public JoinMultiplayerScreen(Screen parent) { super(Component.literal("Server list")); }
}
