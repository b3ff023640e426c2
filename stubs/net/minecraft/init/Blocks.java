// Stand-in for the host (Minecraft's block list): air, what an empty position holds.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = new Block(Material.field_151579_a) {};
}
