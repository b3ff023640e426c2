// Stand-in for the host (Minecraft's close-window packet): the window id.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

public class C0DPacketCloseWindow extends Packet {
	public final int field_149556_a;

	public C0DPacketCloseWindow(int windowId) {
		this.field_149556_a = windowId;
	}
}
