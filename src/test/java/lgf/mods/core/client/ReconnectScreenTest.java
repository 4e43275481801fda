/*
 * Drives the reconnect card from AutoReconnect.onDisconnect, with a local ServerSocket as the
 * server: closing or reopening the socket decides whether pings are answered. Each tick returns
 * the texts the card drew as keys with their arguments, such as lgf.reconnect.status.soon[5], so
 * the tests assert on those strings and on which screen is open.
 */
package lgf.mods.core.client;

import static org.junit.jupiter.api.Assertions.*;

import java.net.ServerSocket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.multiplayer.ServerData;
import org.junit.jupiter.api.*;

class ReconnectScreenTest {

    private final Minecraft minecraft = new Minecraft();
    private ServerSocket server;

    @BeforeEach
    void serverUp() throws Exception {
        // The setting lives in the user's Java preferences and outlasts the run, so each test
        // starts with it on, even after offCardEnablesAndCountsDown has turned it off.
        AutoReconnect.setEnabled(true);
        // Port 0 takes any free port, and redialsOnceADownServerIsBack later reopens that same
        // port.
        server = new ServerSocket(0);
    }

    @AfterEach
    void serverDown() throws Exception {
        server.close();
    }

    private String disconnect() {
        AutoReconnect.onDisconnect(minecraft, new ServerData("Test", "localhost:" + server.getLocalPort(), ServerData.Type.OTHER));
        return minecraft.runTick();
    }

    /**
     * Ticks 20 times per simulated second, so run(10) is 200 ticks, and returns only the last
     * tick's texts.
     */
    private String run(int seconds) {
        String texts = "";
        for (int tick = 0; tick < seconds * 20; tick++) {
            texts = minecraft.runTick();
        }
        return texts;
    }

    private void press(String key) {
        minecraft.gui.screen.widgets.stream().filter(widget -> widget.text.getString().equals(key)).map(Button.class::cast).findFirst().orElseThrow().onPress();
    }

    @Test
    void redialsOnceADownServerIsBack() throws Exception {
        server.close();
        assertTrue(disconnect().contains("lgf.reconnect.status.soon[5]"));
        assertTrue(run(10).contains("lgf.reconnect.status.waiting[10]"));
        // Listening again on the old port lets the next pings connect.
        server = new ServerSocket(server.getLocalPort());
        run(15);
        assertInstanceOf(ConnectScreen.class, minecraft.gui.screen);
    }

    @Test
    void redialsAServerNeverDownAfter25Seconds() {
        disconnect();
        run(20);
        assertInstanceOf(ReconnectScreen.class, minecraft.gui.screen);
        run(10);
        assertInstanceOf(ConnectScreen.class, minecraft.gui.screen);
    }

    @Test
    void givesUpThenRetriesOrGoesToTheServerList() throws Exception {
        server.close();
        disconnect();
        // 300 seconds is 6000 ticks, and only the final tick's texts are checked.
        String texts = run(300);
        assertTrue(texts.contains("lgf.reconnect.status.gave_up") && texts.contains("lgf.reconnect.retry") && texts.contains("gui.toMenu"), texts);
        press("lgf.reconnect.retry");
        assertTrue(minecraft.runTick().contains("lgf.reconnect.status.soon[5]"));
        press("gui.cancel");
        assertInstanceOf(JoinMultiplayerScreen.class, minecraft.gui.screen);
    }

    @Test
    void offCardEnablesAndCountsDown() {
        AutoReconnect.setEnabled(false);
        String texts = disconnect();
        assertTrue(texts.contains("lgf.reconnect.off") && texts.contains("lgf.reconnect.status.off"), texts);
        press("lgf.reconnect.enable");
        assertTrue(AutoReconnect.enabled());
        assertTrue(minecraft.runTick().contains("lgf.reconnect.status.soon[5]"));
    }
}
