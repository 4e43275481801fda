package lgf.mods.core.client;

import java.util.prefs.Preferences;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;

/**
 * Opens the reconnect card when the connection to a server is lost, and keeps the auto-reconnect
 * setting, on by default, in the user's Java preferences so it lasts across starts.
 */
public final class AutoReconnect {

    private static final Preferences PREFERENCES = Preferences.userNodeForPackage(AutoReconnect.class);

    static boolean enabled() {
        return PREFERENCES.getBoolean("enabled", true);
    }

    static void setEnabled(boolean enabled) {
        PREFERENCES.putBoolean("enabled", enabled);
    }

    /** Called by the game when the connection to a server is lost. */
    public static void onDisconnect(Minecraft minecraft, ServerData server) {
        minecraft.gui.setScreen(new ReconnectScreen(server, 5, 10, 300));
    }
}
