/*
 * Drives the multiblock machine block through a TestHost, placing parts in a server world that a
 * client world watches, then clicking the master to form a structure and checking what each part's
 * tile records on both sides. The builders lay out a reaction chamber for any side face or a
 * fabricator for face 2, and click, slave and masterTile wrap the block call and tile lookups that
 * every test shares. JUnit makes a new instance for each test, so each test gets fresh worlds
 * while the mod's pre-init still runs only once.
 */
package ixvono.blocks.machines;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import ixvono.Ixvono;
import ixvono.TGBlocks;
import ixvono.TestHost;
import ixvono.tileentities.FabricatorTileEntMaster;
import ixvono.tileentities.FabricatorTileEntSlave;
import ixvono.tileentities.MultiBlockMasterTileEntBase;
import ixvono.tileentities.MultiBlockSlaveTileEntBase;
import ixvono.tileentities.OreDrillTileEnt;
import ixvono.tileentities.ReactionChamberTileEntMaster;
import ixvono.tileentities.ReactionChamberTileEntSlave;
import ixvono.util.BlockCoords;

class MultiBlockMachineBlockTest {
	final TestHost host = new TestHost();
	final MultiBlockMachineBlock block = TGBlocks.machineMultiBlock;
	/**
	 * The master's position (10, 64, 10) is the one the expected GUI requests and reader tool
	 * lines below carry.
	 */
	final BlockCoords master = new BlockCoords(10, 64, 10);

	/** The reaction chamber's parts for a face: a 3x3 column behind the master, four high. */
	List<BlockCoords> buildReactionChamber(int face) {
		// Metadata 1 places the reaction chamber master, as the placing test shows.
		host.place(master.x, master.y, master.z, block, 1);
		// The middle column stands one block behind the clicked face: for face 2 the direction is
		// north (z - 1), so its opposite puts the middle at (10, 64, 11).
		BlockCoords middle = master.getShifted(ForgeDirection.getOrientation(face).getOpposite(), 1);
		// For face 2 this box is x 9..11, y 64..67, z 10..12, which is 36 positions; dropping the
		// master's front-row spot leaves 35 parts.
		List<BlockCoords> parts = middle.getBoxWithOffsets(-1, 1, 0, 3, -1, 1, true);
		parts.remove(master);
		for (BlockCoords p : parts) {
			int layer = p.y - master.y;
			// The bottom and top layers get metadata 0 and the two middle layers metadata 2; both
			// make ReactionChamberTileEntSlave tiles.
			host.place(p.x, p.y, p.z, block, layer == 0 || layer == 3 ? 0 : 2);
		}
		// The list excludes the master, so loops over it only touch slave tiles.
		return parts;
	}

	boolean click(World w, BlockCoords p, EntityPlayer who, int face) {
		// The hit is the block's centre, 0.5 on each axis; face is the clicked side, which the
		// formed master keeps as its dir.
		return block.func_149727_a(w, p.x, p.y, p.z, who, face, 0.5F, 0.5F, 0.5F);
	}

	MultiBlockSlaveTileEntBase slave(World w, BlockCoords p) {
		// The cast assumes a part tile stands there; tests that break a part look that spot up
		// with func_147438_o instead.
		return (MultiBlockSlaveTileEntBase) w.func_147438_o(p.x, p.y, p.z);
	}

	MultiBlockMasterTileEntBase masterTile(World w) {
		return (MultiBlockMasterTileEntBase) w.func_147438_o(master.x, master.y, master.z);
	}

	@Test
	void creativeListAndIcons() {
		List<ItemStack> list = new ArrayList<ItemStack>();
		block.func_149666_a(null, null, list);
		assertEquals(6, list.size());
		// Icons exist only after registration, so func_149691_a is asked only after this call.
		block.func_149651_a(new TextureMap(0, "textures/blocks"));
		// Metadata 15 has no creative item but still has an icon, the look of a formed part.
		for (int meta : new int[] { 0, 1, 2, 3, 4, 5, 15 }) {
			assertTrue(block.func_149691_a(2, meta).func_94215_i().startsWith("Ixvono:machines/"), "meta " + meta);
			if (meta != 15) {
				assertEquals(meta, list.get(meta).func_77960_j());
			}
		}
	}

	@Test
	void placingMakesTheTileByMetaAndMastersRecordTheirOwner() {
		// Metadata 0 to 5 map to slave, master, slave for the reaction chamber and then the same
		// for the fabricator.
		Class<?>[] types = { ReactionChamberTileEntSlave.class, ReactionChamberTileEntMaster.class, ReactionChamberTileEntSlave.class,
				FabricatorTileEntSlave.class, FabricatorTileEntMaster.class, FabricatorTileEntSlave.class };
		EntityPlayerMP other = new EntityPlayerMP(host.server, "Alex");
		for (int meta = 0; meta < 7; meta++) {
			host.place(meta, 64, 0, block, meta);
			Object tile = host.server.func_147438_o(meta, 64, 0);
			// Classes are compared rather than tiles, and a missing tile reads as null, which is
			// what metadata 6 must give.
			assertEquals(meta < 6 ? types[meta] : null, tile == null ? null : tile.getClass());
			// func_149692_a must give back the metadata it was given.
			assertEquals(meta, block.func_149692_a(meta));
		}
		assertFalse(((MultiBlockMasterTileEntBase) host.server.func_147438_o(1, 64, 0)).func_70300_a(other));
		assertTrue(((MultiBlockMasterTileEntBase) host.server.func_147438_o(1, 64, 0)).func_70300_a(host.player));
		assertTrue(((MultiBlockSlaveTileEntBase) host.server.func_147438_o(0, 64, 0)).func_70300_a(other));
	}

	@ParameterizedTest
	@ValueSource(ints = { 2, 3, 4, 5 })
	void reactionChamberFormsOnEachSideFace(int face) {
		List<BlockCoords> parts = buildReactionChamber(face);
		assertTrue(click(host.server, master, host.player, face));
		BlockCoords middle = master.getShifted(ForgeDirection.getOrientation(face).getOpposite(), 1);
		for (BlockCoords p : parts) {
			MultiBlockSlaveTileEntBase s = slave(host.server, p);
			// Every part, server side, points at the master's coordinates.
			assertArrayEquals(new int[] { master.x, master.y, master.z }, s.getMasterPos());
			// For face 2, with middle (10, 64, 11): the top of the middle column (10, 67, 11) is
			// type 2, the bottom-layer neighbours (9, 64, 11), (11, 64, 11) and (10, 64, 12) are
			// type 1, and every other part is 0; the fourth neighbour is the master and is not in
			// the list.
			int expected = p.equals(middle.getShifted(ForgeDirection.UP, 3)) ? 2
					: p.y == master.y && Math.abs(p.x - middle.x) + Math.abs(p.z - middle.z) == 1 ? 1 : 0;
			assertEquals(expected, s.getType(), "at " + p.x + "," + p.y + "," + p.z);
			// The client's copies are linked too, so forming reaches the watching world.
			assertTrue(slave(host.client, p).hasMaster());
		}
		assertTrue(masterTile(host.server).isComplete());
		assertEquals(face, masterTile(host.client).dir);
	}

	@Test
	void aWrongOrLinkedPartIsReportedAtItsPositionAndNothingLinks() {
		List<BlockCoords> parts = buildReactionChamber(2);
		BlockCoords glass = new BlockCoords(master.x, master.y + 1, master.z + 1);
		// Metadata 0 in a middle layer is the wrong kind of part for (10, 65, 11).
		host.place(glass.x, glass.y, glass.z, block, 0);
		assertFalse(click(host.server, master, host.player, 2));
		// The refusal goes to the clicking player's client chat and names the first offending
		// position.
		assertEquals("Wrong or already used block at " + glass.x + "," + glass.y + "," + glass.z, host.clientPlayer.chat.get(0));

		host.place(glass.x, glass.y, glass.z, block, 2);
		BlockCoords casing = new BlockCoords(master.x + 1, master.y, master.z + 2);
		// Linking the casing at (11, 64, 12) to another master makes it count as already used even
		// though its kind is right.
		slave(host.server, casing).updateMaster(0, 0, 0);
		assertFalse(click(host.server, master, host.player, 2));
		assertEquals("Wrong or already used block at " + casing.x + "," + casing.y + "," + casing.z, host.clientPlayer.chat.get(1));
		assertFalse(click(host.server, master, host.player, 1), "top face forms nothing");
		for (BlockCoords p : parts) {
			// After a failed attempt only the casing linked by hand has a master, so no part is
			// linked partway.
			assertEquals(p.equals(casing), slave(host.server, p).hasMaster());
		}
		assertFalse(masterTile(host.server).isComplete());
	}

	/** The fabricator for face 2: x 0..1, z 0..1 from the master, casings below, glass above. */
	List<BlockCoords> buildFabricator() {
		host.place(master.x, master.y, master.z, block, 4);
		// Offsets 0..1 on each axis without the master itself give 7 parts; metadata 4 above is
		// the fabricator master.
		List<BlockCoords> parts = master.getBoxWithOffsets(0, 1, 0, 1, 0, 1, false);
		for (BlockCoords p : parts) {
			// The layer level with the master gets metadata 3 and the layer above gets 5.
			host.place(p.x, p.y, p.z, block, p.y == master.y ? 3 : 5);
		}
		return parts;
	}

	@Test
	void fabricatorFormsAndOpensGui19() {
		List<BlockCoords> parts = buildFabricator();
		assertTrue(click(host.server, master, host.player, 2));
		for (BlockCoords p : parts) {
			assertTrue(slave(host.server, p).hasMaster());
			// Parts level with the master report type 1, the upper layer type 0.
			assertEquals(p.y == master.y ? 1 : 0, slave(host.server, p).getType());
		}
		assertTrue(masterTile(host.client).isComplete());
		// The first click formed the structure without a GUI request; this second click and the
		// click on a linked part are the two requests checked below.
		assertTrue(click(host.server, master, host.player, 2));
		// parts.get(3) is offset (1, 0, 0), the part at (11, 64, 10); both requests name GUI 19 at
		// the master's position, not the part's.
		assertTrue(click(host.server, parts.get(3), host.player, 0));
		assertEquals("[openGui(Ixvono, 19, 10, 64, 10), openGui(Ixvono, 19, 10, 64, 10)]", host.player.guiRequests.toString());
	}

	@Test
	void reactionChamberOpensGui18ForThoseWhoMayUseIt() {
		BlockCoords part = buildReactionChamber(3).get(0);
		// An unlinked part returns false from the click.
		assertFalse(click(host.server, part, host.player, 0), "an unlinked part lets the click through");
		// The first click on the master forms the chamber, the second opens GUI 18.
		assertTrue(click(host.server, master, host.player, 3));
		assertTrue(click(host.server, master, host.player, 3));
		assertTrue(click(host.server, part, host.player, 0));
		assertEquals("[openGui(Ixvono, 18, 10, 64, 10), openGui(Ixvono, 18, 10, 64, 10)]", host.player.guiRequests.toString());

		EntityPlayer stranger = new EntityPlayerMP(host.client, "Alex");
		// On the client a player other than the placer gets a chat refusal from both the master
		// and a linked part, and the click still returns true.
		assertTrue(click(host.client, master, stranger, 3));
		assertTrue(click(host.client, part, stranger, 0));
		assertEquals("[You may not use this machine., You may not use this machine.]", stranger.chat.toString());
		EntityPlayer serverStranger = new EntityPlayerMP(host.server, "Alex");
		// On the server the same player's click returns true yet produces neither chat nor a GUI
		// request.
		assertTrue(click(host.server, part, serverStranger, 0));
		assertTrue(serverStranger.chat.isEmpty() && serverStranger.guiRequests.isEmpty() && stranger.guiRequests.isEmpty());
	}

	@Test
	void readerToolPrintsLinkData() {
		BlockCoords part = buildReactionChamber(4).get(0);
		click(host.server, master, host.player, 4);
		// Holding the reader tool turns a click into chat lines instead of a GUI request.
		host.player.heldItem = new ItemStack(Ixvono.blockReaderTool, 1, 0);
		assertTrue(click(host.server, part, host.player, 0));
		assertTrue(click(host.server, master, host.player, 4));
		// The part prints its master flag, master position and type; the master then prints its
		// complete flag, direction and own position.
		assertEquals("[Master:true, Pos:10,64,10, Type:" + slave(host.server, part).getType() + ", Complete:true, Direction:4, Pos:10,64,10]",
				host.player.chat.toString());
		assertTrue(host.player.guiRequests.isEmpty());
	}

	@Test
	void breakingAPartOrTheMasterUnformsTheStructure() {
		List<BlockCoords> parts = buildReactionChamber(5);
		click(host.server, master, host.player, 5);
		BlockCoords broken = parts.get(0);
		// Once func_147468_f clears the part's spot no tile remains there, and the master on both
		// sides drops back to incomplete.
		host.server.func_147468_f(broken.x, broken.y, broken.z);
		assertNull(host.server.func_147438_o(broken.x, broken.y, broken.z));
		assertFalse(masterTile(host.server).isComplete());
		assertFalse(masterTile(host.client).isComplete());
		for (BlockCoords p : parts) {
			if (!p.equals(broken)) {
				// Every other part loses its link on both server and client.
				assertFalse(slave(host.server, p).hasMaster());
				assertFalse(slave(host.client, p).hasMaster());
			}
		}

		host.place(broken.x, broken.y, broken.z, block, 0);
		// The replaced part lets the chamber form again before the master itself is taken away.
		assertTrue(click(host.server, master, host.player, 5));
		host.server.func_147468_f(master.x, master.y, master.z);
		assertNull(host.server.func_147438_o(master.x, master.y, master.z));
		for (BlockCoords p : parts) {
			// Taking the master away unlinks every part on the server.
			assertFalse(slave(host.server, p).hasMaster());
		}
	}

	@Test
	void aChamberFormedAgainOverOldPartsGivesThemOnlyTheirNewRoles() {
		buildReactionChamber(2);
		click(host.server, master, host.player, 2);
		// The old master spot becomes a plain part and a new master goes one block east at (11,
		// 64, 10), with a fresh column at x 12 for z 10..12.
		host.place(master.x, master.y, master.z, block, 0);
		BlockCoords moved = new BlockCoords(master.x + 1, master.y, master.z);
		host.place(moved.x, moved.y, moved.z, block, 1);
		for (int y = 0; y <= 3; y++) {
			for (int z = 0; z <= 2; z++) {
				host.place(master.x + 2, master.y + y, master.z + z, block, y == 0 || y == 3 ? 0 : 2);
			}
		}
		// The new chamber's middle is (11, 64, 11), so its box x 10..12, z 10..12 reuses the old
		// parts at x 10 and 11.
		assertTrue(block.func_149727_a(host.server, moved.x, moved.y, moved.z, host.player, 2, 0.5F, 0.5F, 0.5F));
		// (11, 64, 11) had type 1 beside the old middle; as the new middle's bottom it must now
		// read 0.
		assertEquals(0, slave(host.server, new BlockCoords(moved.x, moved.y, moved.z + 1)).getType(), "was a bottom input");
		// (10, 67, 11) had type 2 as the old top; now on the top layer's edge it must read 0, so
		// no old role survives.
		assertEquals(0, slave(host.server, new BlockCoords(master.x, master.y + 3, master.z + 1)).getType(), "was the top input");
	}

	@Test
	void formedPartsDrawAsVariation15() {
		List<BlockCoords> parts = buildFabricator();
		block.func_149651_a(new TextureMap(0, "textures/blocks"));
		BlockCoords part = parts.get(0);
		// Before forming, a fabricator slave draws with metadata 3's icon and its variation
		// reports block metadata 3.
		assertEquals(block.func_149691_a(2, 3), block.func_149673_e(host.client, part.x, part.y, part.z, 2));
		assertEquals(3, block.getManager(host.client, part.x, part.y, part.z, 3).getVariation().getBlockMeta());
		click(host.server, master, host.player, 2);
		for (BlockCoords p : new BlockCoords[] { part, master }) {
			// The stored metadata is passed to getManager, yet once formed both the part and the
			// master must report variation 15 and draw with its icon.
			int meta = host.client.func_72805_g(p.x, p.y, p.z);
			assertEquals(block.func_149691_a(2, 15), block.func_149673_e(host.client, p.x, p.y, p.z, 2));
			assertEquals(15, block.getManager(host.client, p.x, p.y, p.z, meta).getVariation().getBlockMeta());
		}
	}

	@Test
	void oreDrillHoldsItsTileAndIgnoresClicks() {
		host.place(0, 64, 0, TGBlocks.oreDrill, 0);
		assertTrue(host.server.func_147438_o(0, 64, 0) instanceof OreDrillTileEnt);
		// The ore drill's click returns false and requests no GUI.
		assertFalse(TGBlocks.oreDrill.func_149727_a(host.server, 0, 64, 0, host.player, 2, 0, 0, 0));
		assertTrue(host.player.guiRequests.isEmpty());
	}
}
