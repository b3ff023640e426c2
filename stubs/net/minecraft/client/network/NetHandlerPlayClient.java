// Stand-in for the host (the client's connection): keeps the packets it sends, and the server
// end of the connection, which FML's channel hands messages to.
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.Packet;

public class NetHandlerPlayClient {
	public final NetHandlerPlayServer server;
	public final List<Packet> sent = new ArrayList<Packet>();

	public NetHandlerPlayClient(NetHandlerPlayServer server) {
		this.server = server;
	}

	public void func_147297_a(Packet packet) {
		sent.add(packet);
	}
}
