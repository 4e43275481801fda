package lgf.mods.core.client;

import java.net.UnknownHostException;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.MultiLineTextWidget;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.layouts.FrameLayout;
import net.minecraft.client.gui.layouts.LinearLayout;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.ServerStatusPinger;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.EventLoopGroupHolder;

/**
 * The auto-reconnect card: the first redial happens after a short grace period, after that attempts
 * are spaced out, and the whole thing gives up after a while.
 *
 * <p>Between redials it pings the server; it only dials again once a ping has failed (the server
 * went away) and then comes back. If a server never went down, it redials once it answers after a
 * fixed wait.
 *
 * <p>Cancel or the menu button returns to the multiplayer list.
 */
public final class ReconnectScreen extends Screen {

    /** Without ever seeing the server down, redial anyway once it answers after this many seconds. */
    private static final int ACCEPT_WITHOUT_DOWN_SECONDS = 25;

    private static final int TEXT = 0xFFFFFFFF;
    private static final int MUTED = 0xFFA0A0A0;
    private static final int FAILED = 0xFFFF6060;

    private final ServerData server;
    private final int firstTryTicks, intervalTicks, giveUpTicks;
    private final ServerStatusPinger pinger = new ServerStatusPinger();

    private LinearLayout layout = LinearLayout.vertical();
    private StringWidget statusLine;

    private int ticks;
    private int lastPing = -1;
    private boolean seenDown;
    private boolean connecting;
    private boolean gaveUp;

    /** Set from the ping's callback thread, read on the client thread. */
    private volatile boolean answered;

    ReconnectScreen(ServerData server, int firstTrySeconds, int intervalSeconds, int giveUpSeconds) {
        super(Component.translatable("lgf.reconnect.title"));
        this.server = server;
        this.firstTryTicks = Math.max(1, firstTrySeconds) * 20;
        this.intervalTicks = Math.max(1, intervalSeconds) * 20;
        // Give-up is at least one first try plus one interval, so there is always a ping window
        // after the first try; 5 s and 10 s give at least 300 ticks.
        this.giveUpTicks = Math.max(firstTryTicks + intervalTicks, giveUpSeconds * 20);
    }

    @Override
    protected void init() {
        layout = LinearLayout.vertical();
        layout.defaultCellSetting().alignHorizontallyCenter().padding(4);
        layout.addChild(new StringWidget(title, font));
        statusLine = layout.addChild(new StringWidget(200, 9, Component.empty(), font));

        if (!AutoReconnect.enabled()) {
            layout.addChild(new MultiLineTextWidget(Component.translatable("lgf.reconnect.off"), font).setMaxWidth(Math.min(320, width - 50)).setCentered(true));
            layout.addChild(Button.builder(Component.translatable("lgf.reconnect.enable"), button -> {
                AutoReconnect.setEnabled(true);
                restart();
            }).width(200).build());
        } else if (gaveUp) {
            layout.addChild(Button.builder(Component.translatable("lgf.reconnect.retry"), button -> restart()).width(200).build());
        }
        layout.addChild(Button.builder(AutoReconnect.enabled() && !gaveUp ? CommonComponents.GUI_CANCEL : Component.translatable("gui.toMenu"), button -> onClose()).width(200).build());

        layout.arrangeElements();
        layout.visitWidgets(this::addRenderableWidget);
        repositionElements();
    }

    @Override
    protected void repositionElements() {
        FrameLayout.centerInRectangle(layout, getRectangle());
    }

    /** Starts over from scratch with a fresh redial window. */
    private void restart() {
        // seenDown is kept, so a server already seen down still redials as soon as it answers.
        ticks = 0;
        lastPing = -1;
        gaveUp = false;
        rebuildWidgets();
    }

    @Override
    public void tick() {
        // Runs even while idle, connecting or given up, so pending ping work keeps being
        // processed.
        pinger.tick();
        if (!AutoReconnect.enabled() || connecting || gaveUp) {
            return;
        }

        ticks++;
        if (ticks >= giveUpTicks) {
            gaveUp = true;
            // Drops any outstanding ping so a late answer cannot set answered after giving up.
            pinger.removeAll();
            rebuildWidgets();
            return;
        }

        if (ticks < firstTryTicks) {
            return;
        }
        // Between pings, wait a full interval so the previous ping has time to answer.
        if (lastPing >= 0 && ticks - lastPing < intervalTicks) {
            return;
        }

        // Account for the previous ping: no answer by now means the server was down.
        if (lastPing >= 0 && !answered) {
            seenDown = true;
        }

        // Only redial once the server answers, after having been seen down or after a fixed wait.
        if (answered && (seenDown || ticks >= ACCEPT_WITHOUT_DOWN_SECONDS * 20)) {
            connect();
            return;
        }

        ping();
    }

    /** Pings the server; no answer by the next check counts as the server being down. */
    private void ping() {
        lastPing = ticks;
        // Cleared before sending, so only an answer to this ping counts at the next check.
        answered = false;
        pinger.removeAll();
        // Pings a separate ServerData so ping results land on the probe, not on the entry later
        // passed to connect.
        ServerData probe = new ServerData(server.name, server.ip, server.type());
        try {
            pinger.pingServer(probe, () -> {}, () -> answered = true, EventLoopGroupHolder.remote(minecraft.options.useNativeTransport()));
        } catch (UnknownHostException unknown) {
            // A host that does not resolve counts as down at once; the next check pings again.
            seenDown = true;
        }
    }

    private void connect() {
        // Once set, tick does nothing more, so connect runs at most once.
        connecting = true;
        pinger.removeAll();
        ConnectScreen.startConnecting(new JoinMultiplayerScreen(new TitleScreen()), minecraft, ServerAddress.parseString(server.ip), server, false, null);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
        // Rendering can happen before init has created the status line.
        if (statusLine == null) {
            return;
        }
        Component status;
        int color = MUTED;
        if (!AutoReconnect.enabled()) {
            status = Component.translatable("lgf.reconnect.status.off");
        } else if (gaveUp) {
            status = Component.translatable("lgf.reconnect.status.gave_up");
            color = FAILED;
        } else if (connecting) {
            status = Component.translatable("lgf.reconnect.status.connecting");
            color = TEXT;
        } else if (ticks < firstTryTicks) {
            // Rounds up so the countdown never shows 0 early: 21 ticks left gives (21+19)/20 = 2,
            // and 20 ticks left gives 1.
            status = Component.translatable("lgf.reconnect.status.soon", (firstTryTicks - ticks + 19) / 20);
        } else {
            status = Component.translatable("lgf.reconnect.status.waiting", ticks / 20);
        }
        graphics.centeredText(font, status, width / 2, statusLine.getY(), color);
    }

    @Override
    public void removed() {
        pinger.removeAll();
    }

    @Override
    public void onClose() {
        // Both Cancel and the menu button lead to the multiplayer list, with the title screen
        // behind it.
        minecraft.gui.setScreen(new JoinMultiplayerScreen(new TitleScreen()));
    }

}
