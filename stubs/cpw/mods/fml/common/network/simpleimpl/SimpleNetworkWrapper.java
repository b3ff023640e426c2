// Stand-in for the host (FML's SimpleNetworkWrapper): a message goes through toBytes and fromBytes
// to the handler registered for the other side. The client is this game's Minecraft instance, and
// a message to the server comes from its player's connection.
package cpw.mods.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

public class SimpleNetworkWrapper {
	private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, ?>>> handlers = new HashMap<Side, Map<Class<?>, IMessageHandler<IMessage, ?>>>();

	public SimpleNetworkWrapper(String channel) {
		handlers.put(Side.CLIENT, new HashMap<Class<?>, IMessageHandler<IMessage, ?>>());
		handlers.put(Side.SERVER, new HashMap<Class<?>, IMessageHandler<IMessage, ?>>());
	}

	/**
	 * Ignores the discriminator, which FML uses to tell message types apart on the wire.
	 */
	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
			Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
		try {
			handlers.get(side).put(type, (IMessageHandler<IMessage, ?>) handler.newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The player is ignored here.
	 */
	public void sendTo(IMessage message, EntityPlayerMP player) {
		deliver(message, new MessageContext(null, Side.CLIENT));
	}

	public void sendToServer(IMessage message) {
		deliver(message, new MessageContext(Minecraft.func_71410_x().field_71439_g.field_71174_a.server, Side.SERVER));
	}

	private void deliver(IMessage message, MessageContext ctx) {
		IMessageHandler<IMessage, ?> handler = handlers.get(ctx.side).get(message.getClass());
		if (handler == null) {
			throw new IllegalStateException("No " + ctx.side + " handler for " + message.getClass());
		}
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage received = message.getClass().newInstance();
			received.fromBytes(buf);
			// The handler's reply is dropped; FML sends a non-null reply back to the sender.
			handler.onMessage(received, ctx);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
