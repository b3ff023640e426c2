/*
 * Checks that one run of the mod's pre-init, through TestHost.start, leaves its parts in place:
 * the creative tab's item, block items for both machine blocks, the reaction chamber master's
 * registered name, the packet network and properties for a new player.
 */
package ixvono;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.world.World;

import ixvono.extendedproperties.IxvonoExtendedPlayerProperties;
import ixvono.tileentities.ReactionChamberTileEntMaster;

class IxvonoTest {
	@Test
	void preInitRegistersTheModsParts() {
		TestHost.start();
		assertSame(Ixvono.blockReaderTool, Ixvono.tabTechgun.func_78016_d());
		assertNotNull(Item.func_150898_a(TGBlocks.machineMultiBlock));
		assertNotNull(Item.func_150898_a(TGBlocks.oreDrill));
		assertSame(ReactionChamberTileEntMaster.class, GameRegistry.NAMES.get("IxvonoReactionChamberMaster"));
		assertNotNull(TGPackets.network);
		assertNotNull(IxvonoExtendedPlayerProperties.get(new EntityPlayerMP(new World(false), "Alex")));
	}
}
