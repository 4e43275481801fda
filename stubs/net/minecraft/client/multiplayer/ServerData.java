// Stand-in for the game's server entry.
package net.minecraft.client.multiplayer;

public class ServerData {
    public final String name, ip;
    private final Type type;

    public ServerData(String name, String ip, Type type) { this.name = name; this.ip = ip; this.type = type; }

    public Type type() { return type; }

    /**
     * Only OTHER here; the game also has LAN and REALM.
     */
    public enum Type { OTHER }
}
