package ixvono.tileentities;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * A tile entity with an owner. Its whole state is saved to NBT and sent to the clients in the
 * description packet.
 */
public class BasicOwnedTileEnt extends TileEntity {
	/** The owner's UUID, or null while no owner is set. */
	protected UUID owner = null;

	public void setOwner(EntityPlayer player) {
		this.owner = player.func_110124_au();
	}

	/** The owner may use it, and anyone while no owner is set. */
	public boolean func_70300_a(EntityPlayer player) {
		return owner == null || owner.equals(player.func_110124_au());
	}

	/** Sends this tile's state to the clients. */
	public void needUpdate() {
		this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	/** Has the world draw this block again. */
	public void needBlockUpdate() {
		this.field_145850_b.func_147479_m(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		if (owner != null) {
			nbt.func_74778_a("owner", owner.toString());
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		this.owner = nbt.func_74764_b("owner") ? UUID.fromString(nbt.func_74779_i("owner")) : null;
	}

	@Override
	public Packet func_145844_m() {
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_145841_b(nbt);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, nbt);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
		this.func_145839_a(packet.func_148857_g());
	}
}
