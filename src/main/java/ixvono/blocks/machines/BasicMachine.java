package ixvono.blocks.machines;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;

import ixvono.Ixvono;

/**
 * A machine block: iron, metal sound, on the mod's creative tab. Each machine gives its own tile
 * entity.
 */
public abstract class BasicMachine extends BlockContainer {

	public BasicMachine() {
		super(Material.field_151573_f);
		this.func_149672_a(field_149777_j);
		this.func_149647_a(Ixvono.tabTechgun);
		this.func_149711_c(8.0F);
		this.func_149752_b(50.0F);
	}
}
