/*
 * Runs one block type whose metadata selects a part of two multiblock machines: 0 and 2 are
 * reaction chamber slaves, 1 is its master, 3 and 5 are fabricator slaves, and 4 is its master,
 * each given its matching tile entity. Using an unformed master runs a shape check keyed on the
 * clicked face. That check validates every frame and glass position first, and only then links
 * each slave to the master, tags the input slaves and marks the master complete. Using a formed
 * part opens the machine GUI at the master's coordinates. Removal notifies the structure, and both
 * render lookups swap formed parts to variation META_INVISIBLE.
 */
package ixvono.blocks.machines;

import com.cricketcraft.chisel.api.ICarvable;
import com.cricketcraft.chisel.api.carving.CarvableHelper;
import com.cricketcraft.chisel.api.carving.IVariationInfo;
import com.cricketcraft.chisel.api.rendering.ClientUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import ixvono.TGBlocks;
import ixvono.TGPackets;
import ixvono.Ixvono;
import ixvono.packets.PacketTGMessage;
import ixvono.tileentities.BasicOwnedTileEnt;
import ixvono.tileentities.BasicPoweredTileEnt;
import ixvono.tileentities.FabricatorTileEntMaster;
import ixvono.tileentities.FabricatorTileEntSlave;
import ixvono.tileentities.MultiBlockMasterTileEntBase;
import ixvono.tileentities.MultiBlockSlaveTileEntBase;
import ixvono.tileentities.ReactionChamberTileEntMaster;
import ixvono.tileentities.ReactionChamberTileEntSlave;
import ixvono.util.BlockCoords;
import ixvono.util.TextUtil;

public class MultiBlockMachineBlock extends BlockContainer implements ICarvable {

	/**
	 * Holds the registered variations, indexed by metadata; icon registration, icon lookups, the
	 * creative list and both getManager overloads all read from it.
	 */
	public CarvableHelper carverHelper;
	
	/**
	 * Variation index substituted for a part's metadata once a slave is linked or a master is
	 * complete; it lies above MAX_META, so the creative list never offers it.
	 */
	private static byte META_INVISIBLE=15;
	/**
	 * Highest metadata that is a real machine part; the creative list filters on it, and the
	 * render lookups only consider a swap for metadata at or below it.
	 */
	private static byte MAX_META=5;
	
	public MultiBlockMachineBlock() {
		super(Material.field_151573_f);
		carverHelper=new CarvableHelper(this);

		this.func_149663_c("machineMultiBlock");
		this.func_149672_a(field_149777_j );
		this.setHarvestLevel("pickaxe", 1);
		this.func_149647_a(Ixvono.tabTechgun);
		this.func_149711_c(8.0F);
		this.func_149752_b(50.0F);
	}
	
	@Override
	/*Disable ALL spawning*/
	public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z) {
		return false;
	}
	
	@Override
	public Item func_149650_a(int meta, Random random, int fortune) {
    	return Item.func_150898_a(this);
	}
    
	@Override
	public Item func_149694_d(World world, int x, int y, int z) {
		return Item.func_150898_a(this);
	}

	@Override
    public int func_149692_a(int metadata)
    {
        // Maps every metadata value to itself, so no part shares another's value here.
        return metadata;
    }
	
	@Override
	public void func_149651_a(IIconRegister register) {
		// Icons come from the carver helper's variations, registered under the "Ixvono" domain.
		carverHelper.registerBlockIcons("Ixvono", this, register);
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void func_149666_a(Item blockItem, CreativeTabs c, List list) {
		for(IVariationInfo info : carverHelper.infoList) {
			// Skips variations whose block meta exceeds MAX_META, such as META_INVISIBLE at 15, so
			// only parts with meta 0 to 5 are listed.
			if (info.getVariation().getBlockMeta() <= MAX_META) {
				list.add(new ItemStack(this, 1, info.getVariation().getItemMeta()));
			}
		}
	}
	
	@Override
    public TileEntity func_149915_a(World world, int meta){
		// The shape checks later cast tiles at meta 0, 2, 3 and 5 directly to the slave classes,
		// relying on this mapping.
		switch (meta){
			case 0:
				return new ReactionChamberTileEntSlave();
			case 2:
				return new ReactionChamberTileEntSlave();
			case 1:
				return new ReactionChamberTileEntMaster();
			case 3:
				return new FabricatorTileEntSlave();
			case 5:
				return new FabricatorTileEntSlave();
			case 4:
				return new FabricatorTileEntMaster();
			// Any other metadata, including 15, gets no tile entity, and the method returns null.
			default: 
				break;
		}
		return null;
    }
	
	@Override
	public int func_149645_b() {
		// Hands rendering to Chisel's connected-texture render type from ClientUtils.
		return ClientUtils.renderCTMId;

	}
	
	@Override
	public boolean func_149686_d() {
		return false;
	}
	
	@Override
    public void func_149695_a(World world, int x, int y, int z, Block block)
    {
        super.func_149695_a(world, x, y, z, block);
    }
	
	@Override
	 public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack){
		int meta = world.func_72805_g(x, y, z);
		// Only the two masters (1 and 4) record an owner at placement; slaves take none, and later
		// access checks go through the master tile.
		if (meta == 1 || meta == 4) {
			TileEntity tile = world.func_147438_o(x, y, z);
			
			if (placer instanceof EntityPlayer && tile instanceof BasicOwnedTileEnt){
				((BasicOwnedTileEnt) tile).setOwner((EntityPlayer) placer);
			}
		}
	 }
	
	@Override
    public boolean isNormalCube(IBlockAccess w, int x, int y, int z ) {
        return true;
    }
	
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta){
		
		TileEntity tile = world.func_147438_o(x, y, z);		
		
		// A slave reports the break to its master, while a master notifies its whole structure and
		// then runs onBlockBreak; both happen before the position is passed to
		// world.func_147475_p.
		if (tile != null){
			if (tile instanceof MultiBlockSlaveTileEntBase){
				MultiBlockSlaveTileEntBase slave = (MultiBlockSlaveTileEntBase) tile;
				slave.notifyMasterMultiblockBreak();
			}
			if (tile instanceof MultiBlockMasterTileEntBase){
				MultiBlockMasterTileEntBase master = (MultiBlockMasterTileEntBase) tile;
				master.notifyMultiblockBreak();
				master.onBlockBreak();				
			}		
			world.func_147475_p(x, y, z);
		}
	}
	
	@Override
	public boolean func_149662_c() {
		return false;
	}
	
	
	@Override
    public boolean func_149727_a(World world, int x, 
    		int y, int z, EntityPlayer player, 
    		int sideHit, float hitX, float hitY, float hitZ) {
    	
		// sideHit doubles as the structure direction for unformed masters: faces 2 to 5 choose an
		// orientation, and faces 0 and 1 make the shape check return false.
		TileEntity tile = world.func_147438_o(x, y, z);
		int meta = world.func_72805_g(x, y, z);
		// Reaction chamber slaves (frame 0, glass 2) act only once linked; unlinked ones return
		// false.
		if (meta==0 || meta == 2) {
			
			if (tile instanceof ReactionChamberTileEntSlave){
				
				ReactionChamberTileEntSlave slave = (ReactionChamberTileEntSlave) tile;
				if (slave.hasMaster()){
					ItemStack s = player.func_71045_bC();
					// Holding blockReaderTool prints the link state, master position and slave
					// type instead of opening anything.
					if (s != null && s.func_77973_b() == Ixvono.blockReaderTool){
						player.func_145747_a(new ChatComponentText("Master:"+ slave.hasMaster()));
						player.func_145747_a(new ChatComponentText("Pos:"+ slave.getMasterPos()[0]+","+slave.getMasterPos()[1]+","+slave.getMasterPos()[2]));
						player.func_145747_a(new ChatComponentText("Type:"+ slave.getType()));
					}else {
						// The GUI is opened at the master's coordinates, not the slave's, so every
						// part of a chamber opens the same target.
						int[] masterpos = slave.getMasterPos();
						TileEntity mt = world.func_147438_o(masterpos[0], masterpos[1], masterpos[2]);
						// Access is decided by the master's func_70300_a check. A refusal still
						// returns true, and the denial text is only sent where the player's world
						// has field_72995_K set.
						if (mt != null && mt instanceof BasicPoweredTileEnt){
							if (((BasicPoweredTileEnt)mt).func_70300_a(player)){
								player.openGui("Ixvono",18,world,masterpos[0],masterpos[1],masterpos[2]);
								return true;
							}else {
								if (player.field_70170_p.field_72995_K){
									player.func_145747_a(new ChatComponentText(TextUtil.trans("ixvono.container.security.denied")));
								}
								return true;
							}
						}
					}
					// Reached when the master tile is missing or is not a BasicPoweredTileEnt; the
					// click still returns true because the slave has a master.
					return true;
				}
				else {
					return false;
				}
			}
		}else if (meta == 1) {
			if (tile instanceof ReactionChamberTileEntMaster){
				ReactionChamberTileEntMaster master = (ReactionChamberTileEntMaster) tile;
				// A complete master opens GUI 18 at its own position or prints its debug info; an
				// incomplete one tries to form the structure around itself.
				if (master.isComplete()){
					ItemStack s = player.func_71045_bC();
					if (s != null && s.func_77973_b() == Ixvono.blockReaderTool){
						player.func_145747_a(new ChatComponentText("Complete:"+ master.isComplete()));
						player.func_145747_a(new ChatComponentText("Direction:"+ master.dir));
						player.func_145747_a(new ChatComponentText("Pos:"+master.field_145851_c+","+master.field_145848_d+","+master.field_145849_e));
						return true;
					}else{
						// Same access rule as the slave path, checked directly on this master.
						if (master.func_70300_a(player)){
							player.openGui("Ixvono",18,world,x,y,z);
							return true;
						}else {
							if (player.field_70170_p.field_72995_K){
								player.func_145747_a(new ChatComponentText(TextUtil.trans("ixvono.container.security.denied")));
							}
							return true;
						}
					}
			}
			else{
				BlockCoords pos = new BlockCoords(x, y, z);
				// Returns whether formation succeeded; on failure no tile has been changed.
				return CheckFormReactionChamber(player, pos, sideHit, world, master);
			}
		}
	}else if (meta==4){
		// The fabricator has no reader-tool or access branch: a complete master opens GUI 19
		// straight away.
		if (tile instanceof FabricatorTileEntMaster){
			FabricatorTileEntMaster master = (FabricatorTileEntMaster)tile;
			if (master.isComplete()){
				player.openGui("Ixvono",19,world,x,y,z);
				return true;
			}else {
				BlockCoords pos = new BlockCoords(x, y, z);
				return CheckFormFabricator(player, pos, sideHit, world, master);
			}
		}
	}else if (meta==3 || meta == 5){

		// Fabricator slaves (base 3, top 5) open GUI 19 at the master position once linked and
		// otherwise return false.
		if (tile instanceof FabricatorTileEntSlave){
			FabricatorTileEntSlave slave = (FabricatorTileEntSlave) tile;
			if (slave.hasMaster()){
				int[] masterpos = slave.getMasterPos();						
				player.openGui("Ixvono",19,world,masterpos[0],masterpos[1],masterpos[2]);
				return true;
			}
			else {
				return false;
			}
		}
		
	}
	
	// Also reached for meta above 5, and for a tile whose class does not match its metadata.
	return false;
	
}
	
	
    /**
     * Validates and forms a frame layer at height 0 and another at height 3, with glass at heights
     * 1 to 2, set behind the master away from the clicked face. Each box is given as offset pairs
     * relative to masterPos, with the middle pair picking heights. For example, direction 2 spans
     * x -1..1 and z 0..2, so the 3-wide, 3-deep column extends toward +z; direction 3 mirrors it
     * to z -2..0, and directions 4 and 5 do the same along x.
     */
    private boolean CheckFormReactionChamber(EntityPlayer player, BlockCoords masterPos, int direction, World w, ReactionChamberTileEntMaster master ){
    	
    	ArrayList<BlockCoords> positions_block = null;
    	ArrayList<BlockCoords> positions_glass = null;
    	
    	if (direction == 2){
    		positions_block = masterPos.getBoxWithOffsets(-1, 1, 0, 0, 0, 2, false);
    		ArrayList<BlockCoords> top = masterPos.getBoxWithOffsets(-1, 1, 3, 3, 0, 2, false);
    		positions_block.addAll(top);
    		positions_glass=masterPos.getBoxWithOffsets(-1, 1, 1, 2, 0, 2, false);
    	}
    	else if (direction == 3){
    		positions_block = masterPos.getBoxWithOffsets(-1, 1, 0, 0, -2, 0, false);
    		ArrayList<BlockCoords> top = masterPos.getBoxWithOffsets(-1, 1, 3, 3, -2, 0, false);
    		positions_block.addAll(top);
    		positions_glass=masterPos.getBoxWithOffsets(-1, 1, 1, 2, -2, 0, false);
    	}
    	else if (direction == 4){
    		positions_block = masterPos.getBoxWithOffsets(0, 2, 0, 0, -1, 1, false);
    		ArrayList<BlockCoords> top = masterPos.getBoxWithOffsets(0, 2, 3, 3, -1, 1, false);
    		positions_block.addAll(top);
    		positions_glass=masterPos.getBoxWithOffsets(0, 2, 1, 2, -1, 1, false);
    	}
    	else if (direction == 5){
    		positions_block = masterPos.getBoxWithOffsets(-2, 0, 0, 0, -1, 1, false);
    		ArrayList<BlockCoords> top = masterPos.getBoxWithOffsets(-2, 0, 3, 3, -1, 1, false);
    		positions_block.addAll(top);
    		positions_glass=masterPos.getBoxWithOffsets(-2, 0, 1, 2, -1, 1, false);
    	}
    	
    	// A null list means the direction had no layout, for example face 0 or 1.
    	if (positions_block != null){
    		  
    		boolean valid = true;
    		
    		// Frame positions must hold this block at meta 0 with an unlinked slave; the first
    		// mismatch stops the scan.
    		for (int i=0; i<positions_block.size(); i++ ){
    			BlockCoords pos = positions_block.get(i);
    			Block block = w.func_147439_a(pos.x, pos.y, pos.z); 
    			int meta= w.func_72805_g(pos.x, pos.y, pos.z);
    			
    			if ((block != TGBlocks.machineMultiBlock) || (meta !=0) ){
    				valid = false;
    				// On the server, the failing coordinates are sent to the player in a
    				// PacketTGMessage with code 0x00; the EntityPlayerMP cast relies on this
    				// branch running only there. Only the first bad position is reported.
    				if (w.field_72995_K==false){
        				TGPackets.network.sendTo(new PacketTGMessage((byte)0x00, pos.x, pos.y, pos.z), (EntityPlayerMP) player);
        			}
    				break;
    			}else {
        			
    				// The unchecked cast relies on func_149915_a giving meta 0 a
    				// ReactionChamberTileEntSlave; a slave already linked to any master blocks
    				// reuse.
    				ReactionChamberTileEntSlave tile =((ReactionChamberTileEntSlave) w.func_147438_o(pos.x, pos.y, pos.z));
        			if (tile.hasMaster()){
        				valid = false;
        				if (w.field_72995_K==false){
            				TGPackets.network.sendTo(new PacketTGMessage((byte)0x00, pos.x, pos.y, pos.z), (EntityPlayerMP) player);
            			}
        				break;
        			}
    			} 
    		}
    		

    		// Glass is only checked once the frame has passed, with the same rules but meta 2.
    		if (valid){
    			
    			for (int i=0;i<positions_glass.size(); i++){
    				BlockCoords pos = positions_glass.get(i);
	    			Block block = w.func_147439_a(pos.x, pos.y, pos.z); 
	    			int meta= w.func_72805_g(pos.x, pos.y, pos.z);
	    			
	    			if ((block != TGBlocks.machineMultiBlock) || (meta !=2 )){
	    				valid = false;    			
	    				if (w.field_72995_K==false){
	        				TGPackets.network.sendTo(new PacketTGMessage((byte)0x00, pos.x, pos.y, pos.z), (EntityPlayerMP) player);
	        			}
	    				break;
	    			}else {
	    				
	    				ReactionChamberTileEntSlave tile =((ReactionChamberTileEntSlave) w.func_147438_o(pos.x, pos.y, pos.z));
	    				if (tile.hasMaster()){
	        				valid = false;        			
	        				if (w.field_72995_K==false){
	            				TGPackets.network.sendTo(new PacketTGMessage((byte)0x00, pos.x, pos.y, pos.z), (EntityPlayerMP) player);
	            			}
	        				break;
	        			}
	    			} 
    			}
    		}    		

    		// All checks finish before any tile is touched, so a failed attempt leaves every slave
    		// unlinked.
    		if (valid){

        		ArrayList<BlockCoords> inputsBottom = new ArrayList<BlockCoords>();
        		
        		// middle is the centre of the bottom layer, one step from the master away from the
        		// clicked face, and inputTop is the centre of the top layer three above it. For
        		// example, a master at (0,64,0) with direction 2 gives middle (0,64,1) and
        		// inputTop (0,67,1).
        		BlockCoords middle = masterPos.getShifted(ForgeDirection.getOrientation(direction).getOpposite(),1);
        		BlockCoords inputTop = middle.getShifted(ForgeDirection.UP, 3);
        		
        		
        		// The bottom inputs are the three neighbours of middle other than the master's
        		// side; for direction 2 the master lies north, so south, east and west are used.
        		if (direction==2){
        			inputsBottom.add(middle.getShifted(ForgeDirection.SOUTH, 1));
        			inputsBottom.add(middle.getShifted(ForgeDirection.EAST, 1));
        			inputsBottom.add(middle.getShifted(ForgeDirection.WEST, 1));
        		}
        		else if (direction==3){
        			inputsBottom.add(middle.getShifted(ForgeDirection.NORTH, 1));
        			inputsBottom.add(middle.getShifted(ForgeDirection.EAST, 1));
        			inputsBottom.add(middle.getShifted(ForgeDirection.WEST, 1));
        		}
        		else if (direction==4){
        			inputsBottom.add(middle.getShifted(ForgeDirection.SOUTH, 1));
        			inputsBottom.add(middle.getShifted(ForgeDirection.EAST, 1));
        			inputsBottom.add(middle.getShifted(ForgeDirection.NORTH, 1));
        		}
        		else if (direction==5){
        			inputsBottom.add(middle.getShifted(ForgeDirection.SOUTH, 1));
        			inputsBottom.add(middle.getShifted(ForgeDirection.WEST, 1));
        			inputsBottom.add(middle.getShifted(ForgeDirection.NORTH, 1));
        		}
        		
        		// Glass joins the frame list so one loop links every slave; positions are matched
        		// against inputTop and inputsBottom through BlockCoords equality.
        		positions_block.addAll(positions_glass);
        		//Register Multiblock with all positions!
        		for (int i=0; i<positions_block.size(); i++){
        			BlockCoords pos = positions_block.get(i);
        			
        			TileEntity te = w.func_147438_o(pos.x, pos.y, pos.z);
        			
        			if (te != null && te instanceof ReactionChamberTileEntSlave){
        				ReactionChamberTileEntSlave slave = (ReactionChamberTileEntSlave) te;
        				slave.updateMaster(masterPos.x, masterPos.y, masterPos.z);
        				// Type 2 marks the top input and type 1 the bottom inputs; every other
        				// slave keeps whatever type it already holds.
        				if (pos.equals(inputTop)){
        					slave.setType((byte)2);
        				}
        				else if (inputsBottom.contains(pos)){
        					
        					slave.setType((byte)1);
        				}
        				slave.needUpdate();        				
        			}else{
        				System.out.println("TileEnt null or wrong type, this should not happen!");
        			}
        		}   
        		// Stores the clicked face together with the completed flag.
        		master.setComplete(true,(byte)direction);
    			master.needUpdate();
    			return true;
    		}
    		else{
    			return false;
    		}
    	}
    	else {
    		return false;
    	}
    }  
	
    /**
     * Same check-then-link flow for a smaller machine: a two-by-two base at meta 3 with a
     * two-by-two layer at meta 5 directly above. The x or z range along the facing axis grows away
     * from the clicked face; for example, direction 2 uses x 0..1, z 0..1, while direction 3 uses
     * x -1..0, z -1..0.
     */
    private boolean CheckFormFabricator(EntityPlayer player, BlockCoords masterPos, int direction, World w, FabricatorTileEntMaster master ){
    	
    	
    	ArrayList<BlockCoords> positions_block = null;
    	ArrayList<BlockCoords> positions_glass = null;
    	
    	if (direction == 2){
    		positions_block = masterPos.getBoxWithOffsets(0, 1, 0, 0, 0, 1, false);
    		positions_glass=masterPos.getBoxWithOffsets(0, 1, 1, 1, 0, 1, false);
    	}
    	else if (direction == 3){
    		positions_block = masterPos.getBoxWithOffsets(-1, 0, 0, 0, -1, 0, false);
    		positions_glass=masterPos.getBoxWithOffsets(-1, 0, 1, 1, -1, 0, false);
    	}
    	else if (direction == 4){
    		positions_block = masterPos.getBoxWithOffsets(0, 1, 0, 0, -1, 0, false);    		
    		positions_glass=masterPos.getBoxWithOffsets(0, 1, 1, 1, -1, 0, false);
    	}
    	else if (direction == 5){
    		positions_block = masterPos.getBoxWithOffsets(-1, 0, 0, 0, 0, 1, false);    		
    		positions_glass=masterPos.getBoxWithOffsets(-1, 0, 1, 1, 0, 1, false);
    	}    	
    	
    	if (positions_block != null){
    		  
    		boolean valid = true;
    		
    		for (int i=0; i<positions_block.size(); i++ ){
    			BlockCoords pos = positions_block.get(i);
    			Block block = w.func_147439_a(pos.x, pos.y, pos.z); 
    			int meta= w.func_72805_g(pos.x, pos.y, pos.z);
    			
    			// Base positions need meta 3 and an unlinked FabricatorTileEntSlave; failures are
    			// reported the same way as in the reaction chamber check.
    			if ((block != TGBlocks.machineMultiBlock) || (meta !=3) ){
    				valid = false;
    				if (w.field_72995_K==false){
        				TGPackets.network.sendTo(new PacketTGMessage((byte)0x00, pos.x, pos.y, pos.z), (EntityPlayerMP) player);
        			}
    				break;
    			}else {
        			
    				FabricatorTileEntSlave tile =(FabricatorTileEntSlave) w.func_147438_o(pos.x, pos.y, pos.z);
        			if (tile.hasMaster()){
        				valid = false;
        				if (w.field_72995_K==false){
            				TGPackets.network.sendTo(new PacketTGMessage((byte)0x00, pos.x, pos.y, pos.z), (EntityPlayerMP) player);
            			}
        				break;
        			}
    			} 
    		}
    		
    		if (valid){
    			
    			for (int i=0;i<positions_glass.size(); i++){
    				BlockCoords pos = positions_glass.get(i);
	    			Block block = w.func_147439_a(pos.x, pos.y, pos.z); 
	    			int meta= w.func_72805_g(pos.x, pos.y, pos.z);
	    			
	    			// Top layer positions need meta 5.
	    			if ((block != TGBlocks.machineMultiBlock) || (meta !=5 )){
	    				valid = false;    			
	    				if (w.field_72995_K==false){
	        				TGPackets.network.sendTo(new PacketTGMessage((byte)0x00, pos.x, pos.y, pos.z), (EntityPlayerMP) player);
	        			}
	    				break;
	    			}else {
	    				
	    				FabricatorTileEntSlave tile = (FabricatorTileEntSlave) w.func_147438_o(pos.x, pos.y, pos.z);
	    				if (tile.hasMaster()){
	        				valid = false;        			
	        				if (w.field_72995_K==false){
	            				TGPackets.network.sendTo(new PacketTGMessage((byte)0x00, pos.x, pos.y, pos.z), (EntityPlayerMP) player);
	            			}
	        				break;
	        			}
	    			} 
    			}
    		}  
    		
    		// Linking runs only after both layers pass, so a rejected shape changes no tile.
    		if (valid){
        		
    			//Register Multiblock with all positions!
        		for (int i=0; i<positions_block.size(); i++){
        			BlockCoords pos = positions_block.get(i);
        			
        			TileEntity te = w.func_147438_o(pos.x, pos.y, pos.z);
        			
        			if (te != null && te instanceof FabricatorTileEntSlave){
        				FabricatorTileEntSlave slave = (FabricatorTileEntSlave) te;
        				slave.updateMaster(masterPos.x, masterPos.y, masterPos.z);        				
        				// Every base slave is tagged type 1; unlike the reaction chamber, there is
        				// no single input position.
        				slave.setType((byte)1);
        				slave.needUpdate();        				
        			}else{
        				System.out.println("TileEnt null or wrong type, this should not happen!");
        			}
        		}  
        		
        		for (int i=0; i<positions_glass.size(); i++){
        			BlockCoords pos = positions_glass.get(i);
        			
        			TileEntity te = w.func_147438_o(pos.x, pos.y, pos.z);
        			
        			if (te != null && te instanceof FabricatorTileEntSlave){
        				FabricatorTileEntSlave slave = (FabricatorTileEntSlave) te;
        				slave.updateMaster(masterPos.x, masterPos.y, masterPos.z);        				
        				slave.setType((byte)0);
        				// Top slaves get type 0 and call needBlockUpdate, as the master does
        				// below; the base slaves skip that call.
        				slave.needBlockUpdate();
        				slave.needUpdate();        				
        			}else{
        				System.out.println("TileEnt null or wrong type, this should not happen!");
        			}
        		}
        		master.setComplete(true,(byte)direction);
    			master.needBlockUpdate();
    			master.needUpdate();
    			return true;
    		}
    		else{
    			return false;
    		}
    	}
    	else {
    		return false;
    	}
    }  

	@Override
	public IVariationInfo getManager(IBlockAccess world, int x, int y, int z, int metadata) {
	
		int meta = metadata;
		// A linked slave or a complete master gets variation META_INVISIBLE, while unformed parts
		// and metadata above MAX_META keep their own variation.
		if (metadata <= MAX_META){
			TileEntity tile = world.func_147438_o(x,y,z);
			if (tile instanceof MultiBlockSlaveTileEntBase){
				if (((MultiBlockSlaveTileEntBase) tile).hasMaster()){
					meta = META_INVISIBLE;
				}
			}else if (tile instanceof MultiBlockMasterTileEntBase){
				if (((MultiBlockMasterTileEntBase) tile).isComplete()){
					meta = META_INVISIBLE;
				}
			}
		}
		return carverHelper.getVariation(meta);
	}

	@Override
	public IVariationInfo getManager(int meta) {
		return carverHelper.getVariation(meta);
	}

	@Override
	public IIcon func_149691_a(int side, int meta) {
		// Icon chosen by metadata alone, without the formed-state swap done in func_149673_e.
		return carverHelper.getIcon(side, meta);
	}

	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		int metadata = world.func_72805_g(x, y, z);
		int meta = metadata;
		// Repeats getManager's swap for world icons; the two must change together so the variation
		// info and the icon agree.
		if (metadata <= MAX_META){
			TileEntity tile = world.func_147438_o(x,y,z);
			if (tile instanceof MultiBlockSlaveTileEntBase){
				if (((MultiBlockSlaveTileEntBase) tile).hasMaster()){
					meta = META_INVISIBLE;
				}
			}else if (tile instanceof MultiBlockMasterTileEntBase){
				if (((MultiBlockMasterTileEntBase) tile).isComplete()){
					meta = META_INVISIBLE;
				}
			}
		}
		return carverHelper.getIcon(side, meta);
	}
}
