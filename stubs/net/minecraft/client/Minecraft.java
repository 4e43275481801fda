// Stand-in for the game's client: shows one screen at a time and ticks it 20 times a second.
package net.minecraft.client;

import lgf.mods.core.client.AutoReconnect;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ServerData;

public class Minecraft {
    public final Options options = new Options();
    public final Gui gui = new Gui();

    public static class Options {
        public boolean useNativeTransport() { return false; }
    }

    public class Gui {
        public Screen screen;

        public void setScreen(Screen screen) {
            if (this.screen != null) this.screen.removed();
            this.screen = screen;
            screen.init(Minecraft.this);
        }
    }

    /**
     * Ticks and draws the open screen once, with no clock, and returns the texts drawn; the game's
     * tick returns nothing.
     */
    public String runTick() {
        Screen screen = gui.screen;
        screen.tick();
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractRenderState(graphics, 0, 0, 0);
        return graphics.texts.toString();
    }

    public static void main(String[] args) throws InterruptedException {
        Minecraft client = new Minecraft();
        AutoReconnect.onDisconnect(client, new ServerData("Server", args[0], ServerData.Type.OTHER));
        Screen card = client.gui.screen;
        String shown = "";
        while (client.gui.screen == card) {
            String texts = client.runTick();
            if (!texts.equals(shown)) System.out.println(shown = texts);
            Thread.sleep(50);
        }
        System.out.println(client.gui.screen.title.getString());
    }
}
