/*
 * Carries a GUI id from client to server as one short; the handler opens that GUI for the sender
 * at its floored position.
 */
package ixvono.packets;

import io.netty.buffer.ByteBuf;
import net.minecraft.entity.player.EntityPlayerMP;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Asks the server to open a GUI id for the sending player, at the block the player stands in.
 */
public class PacketOpenPlayerGUI implements IMessage {
	short id;

	/**
	 * The channel needs this constructor, since it builds the message empty and then fills it in
	 * fromBytes.
	 */
	public PacketOpenPlayerGUI() {
	}

	public PacketOpenPlayerGUI(short id) {
		this.id = id;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.id = buf.readShort();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeShort(id);
	}

	public static class Handler implements IMessageHandler<PacketOpenPlayerGUI, IMessage> {
		@Override
		public IMessage onMessage(PacketOpenPlayerGUI message, MessageContext ctx) {
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			// Floor rather than a cast gives the block the player stands in at negative
			// coordinates: x -0.3 floors to -1, where a cast gives 0.
			player.openGui("Ixvono", message.id, player.field_70170_p, (int) Math.floor(player.field_70165_t), (int) Math.floor(player.field_70163_u), (int) Math.floor(player.field_70161_v));
			return null;
		}
	}
}
