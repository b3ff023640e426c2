// Stand-in for the host (Minecraft's Item and its item registry).
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;

public class Item {
	private static final List<Item> REGISTRY = new ArrayList<Item>();
	private static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();

	private String unlocalizedName;
	private CreativeTabs tab;
	/** Stacks of other damage values are other things, not worn copies. */
	protected boolean field_77787_bX;

	/** Registers an item under the next id; GameRegistry calls this. */
	public static void register(Item item, Block block) {
		REGISTRY.add(item);
		if (block != null) {
			BLOCK_ITEMS.put(block, item);
		}
	}

	public static int func_150891_b(Item item) { return REGISTRY.indexOf(item); }

	public static Item func_150899_d(int id) {
		return id >= 0 && id < REGISTRY.size() ? REGISTRY.get(id) : null;
	}

	/** The item registered for a block, or null. */
	public static Item func_150898_a(Block block) { return BLOCK_ITEMS.get(block); }

	public Item func_77655_b(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public Item func_77627_a(boolean hasSubtypes) {
		this.field_77787_bX = hasSubtypes;
		return this;
	}

	/** The block metadata that a stack of that damage places: the game's answer is 0. */
	public int func_77647_b(int damage) {
		return 0;
	}
}
