/*
 * Sent by the server to have the client report a problem in chat. A type byte and block
 * coordinates travel as 13 bytes, and the handler turns type 0x00 into a translated line followed
 * by the coordinates.
 */
package ixvono.packets;

import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentText;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import ixvono.util.TextUtil;

/**
 * A message from the server that the client shows in chat. Type 0x00: the block at x, y, z breaks
 * the multiblock structure.
 */
public class PacketTGMessage implements IMessage {
	byte type;
	int x, y, z;

	public PacketTGMessage() {
	}

	public PacketTGMessage(byte type, int x, int y, int z) {
		this.type = type;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Read in the order that toBytes writes: one byte, then three 4-byte ints.
		this.type = buf.readByte();
		this.x = buf.readInt();
		this.y = buf.readInt();
		this.z = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeByte(type);
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
	}

	public static class Handler implements IMessageHandler<PacketTGMessage, IMessage> {
		@Override
		public IMessage onMessage(PacketTGMessage message, MessageContext ctx) {
			// Any other type is ignored, and nothing is sent back.
			if (message.type == 0x00) {
				// For example, x 1, y 65, z 2 appends " 1,65,2" after the translated text.
				Minecraft.func_71410_x().field_71439_g.func_145747_a(new ChatComponentText(
						TextUtil.trans("ixvono.multiblock.invalidblock") + " " + message.x + "," + message.y + "," + message.z));
			}
			return null;
		}
	}
}
