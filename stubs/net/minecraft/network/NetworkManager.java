// Stand-in for the host (Minecraft's connection): only the type that onDataPacket names.
package net.minecraft.network;

public class NetworkManager {
}
