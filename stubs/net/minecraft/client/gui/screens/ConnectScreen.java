// Stand-in for the game's connecting screen; it opens and goes no further.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.chat.Component;

public class ConnectScreen extends Screen {
    private ConnectScreen(Component title) { super(title); }

    /**
     * Opens the screen only; the game's version also starts connecting.
     */
    public static void startConnecting(Screen parent, Minecraft minecraft, ServerAddress address, ServerData data, boolean quickPlay, Object transfer) {
        minecraft.gui.setScreen(new ConnectScreen(Component.literal("Connecting to " + address.host() + ":" + address.port())));
    }
}
