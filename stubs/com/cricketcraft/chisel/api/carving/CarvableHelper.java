// Stand-in for the Chisel API: a block's variations, each with block metadata, item metadata and
// texture, and their icons once registered.
package com.cricketcraft.chisel.api.carving;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public class CarvableHelper {
	private static class Variation implements IVariationInfo, ICarvingVariation {
		final int blockMeta;
		final int itemMeta;
		final String texture;
		IIcon icon;

		Variation(int blockMeta, int itemMeta, String texture) {
			this.blockMeta = blockMeta;
			this.itemMeta = itemMeta;
			this.texture = texture;
		}

		@Override
		public ICarvingVariation getVariation() { return this; }

		@Override
		public int getBlockMeta() { return blockMeta; }

		@Override
		public int getItemMeta() { return itemMeta; }
	}

	public final List<IVariationInfo> infoList = new ArrayList<IVariationInfo>();

	public CarvableHelper(Block block) {}

	public void addVariation(int blockMeta, int itemMeta, String texture) {
		infoList.add(new Variation(blockMeta, itemMeta, texture));
	}

	/** Registers each variation's icon as modName:texture. */
	public void registerBlockIcons(String modName, Block block, IIconRegister register) {
		for (IVariationInfo info : infoList) {
			Variation v = (Variation) info;
			v.icon = register.func_94245_a(modName + ":" + v.texture);
		}
	}

	/** The variation of that block metadata, or null. */
	public IVariationInfo getVariation(int meta) {
		for (IVariationInfo info : infoList) {
			if (info.getVariation().getBlockMeta() == meta) {
				return info;
			}
		}
		return null;
	}

	public IIcon getIcon(int side, int meta) {
		IVariationInfo info = getVariation(meta);
		return info == null ? null : ((Variation) info).icon;
	}
}
