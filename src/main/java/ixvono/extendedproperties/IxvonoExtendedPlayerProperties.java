package ixvono.extendedproperties;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

import ixvono.gui.playerinventory.TGPlayerInventory;

/**
 * The mod's data on every player: the extra inventory, whose face and back slots are mirrored on
 * the player's DataWatcher, and the client-side gun animation state that the gun renderers read.
 */
public class IxvonoExtendedPlayerProperties implements IExtendedEntityProperties {
	public static final String PROP_NAME = "IxvonoExtendedPlayer";
	public static final int DATA_WATCHER_ID_FACESLOT = 22;
	public static final int DATA_WATCHER_ID_BACKSLOT = 23;

	public final TGPlayerInventory tg_inventory;

	/** Set by the gun's shooting code on the client: progress 0 to 1, 0 when idle. */
	public float fireProgress = 0;
	public float reloadProgress = 0;
	public byte attackType = 0;

	public IxvonoExtendedPlayerProperties(EntityPlayer player) {
		this.tg_inventory = new TGPlayerInventory(player);
		// Type 5 is an ItemStack.
		player.func_70096_w().func_82709_a(DATA_WATCHER_ID_FACESLOT, 5);
		player.func_70096_w().func_82709_a(DATA_WATCHER_ID_BACKSLOT, 5);
	}

	public static IxvonoExtendedPlayerProperties get(EntityPlayer player) {
		return (IxvonoExtendedPlayerProperties) player.getExtendedProperties(PROP_NAME);
	}

	@Override
	public void saveNBTData(NBTTagCompound compound) {
		tg_inventory.saveNBTData(compound);
	}

	@Override
	public void loadNBTData(NBTTagCompound compound) {
		tg_inventory.loadNBTData(compound);
	}

	@Override
	public void init(Entity entity, World world) {
	}
}
