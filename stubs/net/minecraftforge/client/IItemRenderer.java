// Stand-in for the host (Forge's IItemRenderer): what the game asks of an item's own renderer.
package net.minecraftforge.client;

import net.minecraft.item.ItemStack;

public interface IItemRenderer {
	public enum ItemRenderType {
		ENTITY, EQUIPPED, EQUIPPED_FIRST_PERSON, INVENTORY, FIRST_PERSON_MAP
	}

	public enum ItemRendererHelper {
		ENTITY_ROTATION, ENTITY_BOBBING, EQUIPPED_BLOCK, BLOCK_3D, INVENTORY_BLOCK
	}

	public boolean handleRenderType(ItemStack item, ItemRenderType type);

	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper);

	public void renderItem(ItemRenderType type, ItemStack item, Object... data);
}
