package ixvono.tileentities;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * The master of a multiblock structure. Its parts know it by position; it finds them by looking
 * for the parts around it that name it, within the largest structure's reach (2 blocks to each
 * side, 3 up).
 */
public class MultiBlockMasterTileEntBase extends BasicPoweredTileEnt {
	protected boolean complete = false;
	/** The face the structure was formed from, 2 to 5. */
	public byte dir = 0;

	public boolean isComplete() {
		return complete;
	}

	public void setComplete(boolean complete, byte dir) {
		this.complete = complete;
		this.dir = dir;
	}

	/** Unlinks every part that names this master and makes it incomplete. */
	public void notifyMultiblockBreak() {
		for (int i = -2; i <= 2; i++) {
			for (int j = 0; j <= 3; j++) {
				for (int k = -2; k <= 2; k++) {
					TileEntity tile = this.field_145850_b.func_147438_o(this.field_145851_c + i, this.field_145848_d + j, this.field_145849_e + k);
					if (tile instanceof MultiBlockSlaveTileEntBase) {
						MultiBlockSlaveTileEntBase slave = (MultiBlockSlaveTileEntBase) tile;
						int[] pos = slave.getMasterPos();
						if (slave.hasMaster() && pos[0] == this.field_145851_c && pos[1] == this.field_145848_d && pos[2] == this.field_145849_e) {
							slave.unlink();
						}
					}
				}
			}
		}
		setComplete(false, (byte) 0);
		needUpdate();
	}

	/** Runs when the master's block breaks, after its parts are unlinked. */
	public void onBlockBreak() {
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74757_a("complete", complete);
		nbt.func_74774_a("dir", dir);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		this.complete = nbt.func_74767_n("complete");
		this.dir = nbt.func_74771_c("dir");
	}
}
