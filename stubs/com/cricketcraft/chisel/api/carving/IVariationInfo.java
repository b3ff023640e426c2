// Stand-in for the Chisel API: what a block knows of one variation.
package com.cricketcraft.chisel.api.carving;

public interface IVariationInfo {
	ICarvingVariation getVariation();
}
