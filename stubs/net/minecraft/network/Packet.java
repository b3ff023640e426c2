// Stand-in for the host (Minecraft's packet base).
package net.minecraft.network;

public abstract class Packet {
}
