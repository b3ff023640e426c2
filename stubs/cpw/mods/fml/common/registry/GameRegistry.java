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
		return registerBlock(block, ItemBlock.class, name);
	}

	/** The block's item is of that class, made from the block. */
	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemclass, String name) {
		try {
			Item.register(itemclass.getConstructor(Block.class).newInstance(block), block);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Could not make the item for " + name, e);
		}
		NAMES.put(name, block);
		return block;
	}

	public static void registerTileEntity(Class<? extends TileEntity> type, String name) {
		NAMES.put(name, type);
	}
}
