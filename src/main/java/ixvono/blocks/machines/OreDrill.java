/*
 * Machine block that creates a new OreDrillTileEnt for any metadata, while its interaction handler
 * ignores the player and always returns false.
 */
package ixvono.blocks.machines;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ixvono.tileentities.OreDrillTileEnt;

public class OreDrill extends BasicMachine {
	
	public OreDrill() {
		super();
		this.func_149663_c("OreDrill");
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new OreDrillTileEnt();
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return false;
    }
}
