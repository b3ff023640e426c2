/*
 * Creates and registers the mod's machine blocks and tile entity classes, and gives each part of
 * the multiblock block its own texture variation and item.
 */
package ixvono;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

import ixvono.blocks.machines.MultiBlockMachineBlock;
import ixvono.blocks.machines.OreDrill;
import ixvono.tileentities.FabricatorTileEntMaster;
import ixvono.tileentities.FabricatorTileEntSlave;
import ixvono.tileentities.OreDrillTileEnt;
import ixvono.tileentities.ReactionChamberTileEntMaster;
import ixvono.tileentities.ReactionChamberTileEntSlave;

/**
 * The mod's blocks and their tile entities.
 */
public class TGBlocks {
	public static MultiBlockMachineBlock machineMultiBlock;
	public static OreDrill oreDrill;

	public static void init() {
		machineMultiBlock = new MultiBlockMachineBlock();
		// Parts 0-5 by block metadata (see MultiBlockMachineBlock), 15 for any part of a formed
		// structure.
		machineMultiBlock.carverHelper.addVariation(0, 0, "machines/reactionchamber_casing");
		machineMultiBlock.carverHelper.addVariation(1, 1, "machines/reactionchamber_master");
		machineMultiBlock.carverHelper.addVariation(2, 2, "machines/reactionchamber_glass");
		machineMultiBlock.carverHelper.addVariation(3, 3, "machines/fabricator_casing");
		machineMultiBlock.carverHelper.addVariation(4, 4, "machines/fabricator_master");
		machineMultiBlock.carverHelper.addVariation(5, 5, "machines/fabricator_glass");
		machineMultiBlock.carverHelper.addVariation(15, 15, "machines/formed");
		// Registered with MultiBlockMachineItem, so each part is placed from an item whose damage
		// is its metadata.
		GameRegistry.registerBlock(machineMultiBlock, MultiBlockMachineItem.class, "machineMultiBlock");

		oreDrill = new OreDrill();
		GameRegistry.registerBlock(oreDrill, "OreDrill");

		// These strings are the ids that tile entities are saved under; renaming one leaves saved
		// tiles with no class to load into.
		GameRegistry.registerTileEntity(ReactionChamberTileEntMaster.class, "IxvonoReactionChamberMaster");
		GameRegistry.registerTileEntity(ReactionChamberTileEntSlave.class, "IxvonoReactionChamberSlave");
		GameRegistry.registerTileEntity(FabricatorTileEntMaster.class, "IxvonoFabricatorMaster");
		GameRegistry.registerTileEntity(FabricatorTileEntSlave.class, "IxvonoFabricatorSlave");
		GameRegistry.registerTileEntity(OreDrillTileEnt.class, "IxvonoOreDrill");
	}

	/** The machine block's item: each part is its own item, and its damage is the placed part's metadata. */
	public static class MultiBlockMachineItem extends ItemBlock {
		public MultiBlockMachineItem(Block block) {
			super(block);
			// Marks the item as having subtypes, so stacks with different damage count as
			// different parts.
			this.func_77627_a(true);
		}

		@Override
		public int func_77647_b(int damage) {
			// The damage becomes the placed block's metadata unchanged: a stack of damage 2 places
			// glass, and one of damage 4 places a fabricator master.
			return damage;
		}
	}
}
