package ixvono.tileentities;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * A part of a multiblock structure, linked to its master by the master's position.
 */
public class MultiBlockSlaveTileEntBase extends BasicOwnedTileEnt {
	protected boolean hasMaster = false;
	protected int masterX, masterY, masterZ;
	protected byte type = 0;

	public boolean hasMaster() {
		return hasMaster;
	}

	public int[] getMasterPos() {
		return new int[] { masterX, masterY, masterZ };
	}

	public void updateMaster(int x, int y, int z) {
		this.hasMaster = true;
		this.masterX = x;
		this.masterY = y;
		this.masterZ = z;
	}

	/** Leaves the structure, and with it the part's role in it. */
	public void unlink() {
		this.hasMaster = false;
		this.type = 0;
		needUpdate();
	}

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	/** Tells the master, if there is one, that the structure broke. */
	public void notifyMasterMultiblockBreak() {
		if (hasMaster) {
			TileEntity tile = this.field_145850_b.func_147438_o(masterX, masterY, masterZ);
			if (tile instanceof MultiBlockMasterTileEntBase) {
				((MultiBlockMasterTileEntBase) tile).notifyMultiblockBreak();
			}
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74757_a("hasMaster", hasMaster);
		nbt.func_74768_a("masterX", masterX);
		nbt.func_74768_a("masterY", masterY);
		nbt.func_74768_a("masterZ", masterZ);
		nbt.func_74774_a("type", type);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		this.hasMaster = nbt.func_74767_n("hasMaster");
		this.masterX = nbt.func_74762_e("masterX");
		this.masterY = nbt.func_74762_e("masterY");
		this.masterZ = nbt.func_74762_e("masterZ");
		this.type = nbt.func_74771_c("type");
	}
}
