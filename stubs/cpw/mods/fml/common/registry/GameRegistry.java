// Stand-in for the host (FML's GameRegistry): items and blocks get ids, blocks an ItemBlock, tile
// entity classes a name.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	public static final Map<String, Object> NAMES = new HashMap<String, Object>();

	public static void registerItem(Item item, String name) {
		Item.register(item, null);
		NAMES.put(name, item);
	}

	public static Block registerBlock(Block block, String name) {
		Item.register(new ItemBlock(block), block);
		NAMES.put(name, block);
		return block;
	}

	public static void registerTileEntity(Class<? extends TileEntity> type, String name) {
		NAMES.put(name, type);
	}
}
