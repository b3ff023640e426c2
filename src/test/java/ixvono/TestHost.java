package ixvono;

import org.lwjgl.opengl.GL11;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

/**
 * The host's part in a test: the mod's pre-init, run once as FML runs it, then a server world
 * watched by a client world, and one player on both sides, the client's being the game's player.
 */
public class TestHost {
	private static boolean started = false;

	public final World server = new World(false);
	public final World client = new World(true);
	public final EntityPlayerMP player;
	public final EntityClientPlayerMP clientPlayer;

	public static synchronized void start() {
		if (!started) {
			started = true;
			new Ixvono().preInit(new FMLPreInitializationEvent());
		}
	}

	public TestHost() {
		start();
		server.watchers.add(client);
		player = new EntityPlayerMP(server, "Steve");
		clientPlayer = new EntityClientPlayerMP(client, "Steve", new NetHandlerPlayClient(new NetHandlerPlayServer(player)));
		Minecraft.func_71410_x().field_71439_g = clientPlayer;
		GL11.take();
	}

	/** Places a block on both sides with the player's item of that metadata, used on the top of the block below. */
	public void place(int x, int y, int z, Block block, int meta) {
		for (World w : new World[] { server, client }) {
			EntityPlayer placer = w == server ? player : clientPlayer;
			((ItemBlock) Item.func_150898_a(block)).func_77648_a(new ItemStack(block, 1, meta), placer, w, x, y - 1, z, 1, 0.5F, 1F, 0.5F);
		}
	}
}
