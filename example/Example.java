/*
 * Drives the mod as a host would: it runs pre-init, builds a reaction chamber in a server world
 * copied block for block into a client world, and clicks it once with a glass block swapped for
 * casing and once whole. It prints the chat, the GUI requests and each part's link state as the
 * client sees them, then draws a tesla gun in first person at half fire progress and prints the
 * recorded GL calls.
 */
import org.lwjgl.opengl.GL11;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;

import ixvono.Ixvono;
import ixvono.TGBlocks;
import ixvono.client.models.ModelNeutrinoGun;
import ixvono.client.renderer.item.RenderTeslaGun;
import ixvono.extendedproperties.IxvonoExtendedPlayerProperties;
import ixvono.tileentities.MultiBlockSlaveTileEntBase;
import ixvono.tileentities.ReactionChamberTileEntMaster;

/**
 * Plays the host's part: FML's pre-init, a server with a watching client, a player who builds and
 * uses a reaction chamber, then the client drawing a gun in first person while it fires.
 */
public class Example {
	public static void main(String[] args) {
		new Ixvono().preInit(new FMLPreInitializationEvent());

		// The client world is listed as a watcher of the server world, and the link states printed
		// later are read from the client world.
		World server = new World(false), client = new World(true);
		server.watchers.add(client);
		EntityPlayerMP player = new EntityPlayerMP(server, "Steve");
		EntityClientPlayerMP clientPlayer = new EntityClientPlayerMP(client, "Steve", new NetHandlerPlayClient(new NetHandlerPlayServer(player)));
		// Putting the client player into the Minecraft singleton lets PacketTGMessage's handler,
		// which writes to that player, add its chat to clientPlayer.chat.
		Minecraft.func_71410_x().field_71439_g = clientPlayer;

		// The master at 0,64,0; clicked on its north face, the chamber lies south of it.
		for (int x = -1; x <= 1; x++) {
			for (int y = 0; y <= 3; y++) {
				for (int z = 0; z <= 2; z++) {
					// Metadata by position: 1 for the master at 0,64,0, 0 (casing) on the bottom
					// and top layers, and 2 (glass) on the two middle ones; for example 1,65,2 is
					// at y 1, so it is glass.
					int meta = x == 0 && y == 0 && z == 0 ? 1 : y == 0 || y == 3 ? 0 : 2;
					server.func_147465_d(x, 64 + y, z, TGBlocks.machineMultiBlock, meta, 3);
					client.func_147465_d(x, 64 + y, z, TGBlocks.machineMultiBlock, meta, 3);
					// Blocks go into both worlds, but only the server world gets the placed-by
					// call with the player.
					TGBlocks.machineMultiBlock.func_149689_a(server, x, 64 + y, z, player, new ItemStack(TGBlocks.machineMultiBlock, 1, meta));
				}
			}
		}
		// First without one glass block, then whole.
		server.func_147465_d(1, 65, 2, TGBlocks.machineMultiBlock, 0, 3);
		// Before this click, the block at 1,65,2 is casing where the middle layer's rule at the
		// top of the loop puts glass.
		System.out.println("click master, one part wrong: " + TGBlocks.machineMultiBlock.func_149727_a(server, 0, 64, 0, player, 2, 0.5F, 0.5F, 0.5F));
		server.func_147465_d(1, 65, 2, TGBlocks.machineMultiBlock, 2, 3);
		System.out.println("click master: " + TGBlocks.machineMultiBlock.func_149727_a(server, 0, 64, 0, player, 2, 0.5F, 0.5F, 0.5F));
		// Clicks a part on side 1 instead of the master; the GUI request list printed next shows
		// what that click asked for.
		System.out.println("click part 1,64,1: " + TGBlocks.machineMultiBlock.func_149727_a(server, 1, 64, 1, player, 1, 0.5F, 0.5F, 0.5F));
		System.out.println("chat on the client: " + clientPlayer.chat);
		System.out.println("GUI requests: " + player.guiRequests);
		ReactionChamberTileEntMaster master = (ReactionChamberTileEntMaster) client.func_147438_o(0, 64, 0);
		System.out.println("master (client side): complete " + master.isComplete() + ", direction " + master.dir);
		for (int y = 0; y <= 3; y++) {
			StringBuilder layer = new StringBuilder("layer " + y + " links/types:");
			for (int z = 0; z <= 2; z++) {
				for (int x = -1; x <= 1; x++) {
					TileEntity tile = client.func_147438_o(x, 64 + y, z);
					MultiBlockSlaveTileEntBase part = tile instanceof MultiBlockSlaveTileEntBase ? (MultiBlockSlaveTileEntBase) tile : null;
					// Any tile that is not a part, the master included, prints as master; each
					// layer lists nine entries, with z outer and x inner.
					layer.append(part == null ? "  master" : "  " + (part.hasMaster() ? "linked" : "free") + "/" + part.getType());
				}
			}
			System.out.println(layer);
		}

		Item gun = new Item().func_77655_b("teslaGun");
		GameRegistry.registerItem(gun, "teslaGun");
		// Half fire progress makes RenderGunBase take its firing pose and draw the muzzle flash.
		IxvonoExtendedPlayerProperties.get(clientPlayer).fireProgress = 0.5F;
		// This first take empties the log, so the second take returns only this render's calls.
		GL11.take();
		// data[1] is clientPlayer, which is where RenderGunBase reads the gun state from.
		new RenderTeslaGun(new ModelNeutrinoGun(), new ResourceLocation("ixvono:textures/models/neutrinogun.png"), 1F, 0F, 0F, 0F)
				.renderItem(ItemRenderType.EQUIPPED_FIRST_PERSON, new ItemStack(gun, 1, 0), null, clientPlayer);
		java.util.List<String> log = GL11.take();
		int boxes = 0;
		System.out.println("drawing log, first person while firing:");
		for (String line : log) {
			if (line.startsWith("box")) {
				boxes++;
			} else {
				// A run of box lines is printed as one count ahead of the next other line.
				System.out.println("  " + (boxes > 0 ? "(" + boxes + " model boxes drawn)\n  " : "") + line);
				boxes = 0;
			}
		}
	}
}
