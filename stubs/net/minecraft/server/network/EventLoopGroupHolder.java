// Stand-in for the game's network threads; the stand-in pinger needs none.
package net.minecraft.server.network;

public class EventLoopGroupHolder {
    public static EventLoopGroupHolder remote(boolean nativeTransport) { return new EventLoopGroupHolder(); }
}
