/*
 * Opens the mod's channel and registers its two messages by discriminator.
 */
package ixvono;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import ixvono.packets.PacketOpenPlayerGUI;
import ixvono.packets.PacketTGMessage;

/**
 * The mod's network channel and its messages.
 */
public class TGPackets {
	public static SimpleNetworkWrapper network;

	public static void init() {
		network = NetworkRegistry.INSTANCE.newSimpleChannel("Ixvono");
		// Discriminators 0 and 1 must match on both ends; the side is where each handler runs,
		// chat on the client and GUI opening on the server.
		network.registerMessage(PacketTGMessage.Handler.class, PacketTGMessage.class, 0, Side.CLIENT);
		network.registerMessage(PacketOpenPlayerGUI.Handler.class, PacketOpenPlayerGUI.class, 1, Side.SERVER);
	}
}
