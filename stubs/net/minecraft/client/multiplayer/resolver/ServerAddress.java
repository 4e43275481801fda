// Stand-in for the game's server address.
package net.minecraft.client.multiplayer.resolver;

public record ServerAddress(String host, int port) {
    public static ServerAddress parseString(String address) {
        int colon = address.indexOf(':');
        // Splits at the first colon with no checks; the game's parser handles IPv6 hosts and bad
        // ports without throwing.
        return colon < 0 ? new ServerAddress(address, 25565) : new ServerAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
    }
}
