// Stand-in for the game's server pinger: a server answers when a TCP connection to it opens.
package net.minecraft.client.multiplayer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.server.network.EventLoopGroupHolder;

public class ServerStatusPinger {
    public void pingServer(ServerData data, Runnable onPersistentDataChange, Runnable onPingResult, EventLoopGroupHolder group) throws UnknownHostException {
        ServerAddress address = ServerAddress.parseString(data.ip);
        InetAddress host = InetAddress.getByName(address.host());
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, address.port()), 1000);
            onPingResult.run();
        } catch (IOException noAnswer) {
            // Refused or timed out: the server did not answer.
        }
    }

    public void tick() {}

    public void removeAll() {}
}
