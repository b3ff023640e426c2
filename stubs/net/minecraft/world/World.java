// Stand-in for the host (Minecraft's World): keeps blocks, metadata and tile entities by position.
// A server world sends a marked block's description packet to the client worlds that watch it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.GL11;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.init.Blocks;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class World implements IBlockAccess {
	public final boolean field_72995_K;
	/** The client worlds that this server world sends its block updates to. */
	public final List<World> watchers = new ArrayList<World>();
	private final Map<String, Block> blocks = new HashMap<String, Block>();
	private final Map<String, Integer> metas = new HashMap<String, Integer>();
	private final Map<String, TileEntity> tiles = new HashMap<String, TileEntity>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	private static String key(int x, int y, int z) {
		return x + "," + y + "," + z;
	}

	@Override
	public Block func_147439_a(int x, int y, int z) {
		Block block = blocks.get(key(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	@Override
	public int func_72805_g(int x, int y, int z) {
		Integer meta = metas.get(key(x, y, z));
		return meta == null ? 0 : meta;
	}

	@Override
	public TileEntity func_147438_o(int x, int y, int z) {
		return tiles.get(key(x, y, z));
	}

	/** Sets a block: the old block breaks, and a block that provides tile entities gets its tile. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		Block old = func_147439_a(x, y, z);
		int oldMeta = func_72805_g(x, y, z);
		if (old != Blocks.field_150350_a) {
			old.func_149749_a(this, x, y, z, old, oldMeta);
		}
		tiles.remove(key(x, y, z));
		blocks.put(key(x, y, z), block);
		metas.put(key(x, y, z), meta);
		if (block instanceof ITileEntityProvider) {
			TileEntity tile = ((ITileEntityProvider) block).func_149915_a(this, meta);
			if (tile != null) {
				tile.field_145850_b = this;
				tile.field_145851_c = x;
				tile.field_145848_d = y;
				tile.field_145849_e = z;
				tiles.put(key(x, y, z), tile);
			}
		}
		return true;
	}

	public boolean func_147468_f(int x, int y, int z) {
		return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	public void func_147475_p(int x, int y, int z) {
		tiles.remove(key(x, y, z));
	}

	/** Sends the tile's description packet at that position to the watching client worlds. */
	public void func_147471_g(int x, int y, int z) {
		TileEntity tile = func_147438_o(x, y, z);
		Packet packet = tile == null ? null : tile.func_145844_m();
		for (World client : watchers) {
			TileEntity clientTile = client.func_147438_o(x, y, z);
			if (packet instanceof S35PacketUpdateTileEntity && clientTile != null) {
				clientTile.onDataPacket(null, (S35PacketUpdateTileEntity) packet);
			}
		}
	}

	/** Has the renderer draw that position again: logged to the drawing log. */
	public void func_147479_m(int x, int y, int z) {
		GL11.log("markBlockForRenderUpdate", x, y, z);
	}
}
