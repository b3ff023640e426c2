// Stand-in for the Chisel API: one variation's block and item metadata.
package com.cricketcraft.chisel.api.carving;

public interface ICarvingVariation {
	int getBlockMeta();

	int getItemMeta();
}
