/*
 * A twelve-slot inventory tied to one player, with fixed slot roles given by the constants: face,
 * back, three autofood slots, one autoheal slot and six ammo slots. Contents are saved to and
 * loaded from an NBT list under a fixed key, and each entry carries its slot index. Writes through
 * the setter cap stack size at 64 and mirror the face and back slots into the player's
 * DataWatcher. Changes set a public dirty flag that this class never clears.
 */
package ixvono.gui.playerinventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import ixvono.extendedproperties.IxvonoExtendedPlayerProperties;

public class TGPlayerInventory implements IInventory{
	/*SLOT DEFINITION*/
	private static final String name = "IxvonoPlayerInventory";
	public static final int NUMSLOTS = 12;
	public static final int SLOT_FACE = 0;
	public static final int SLOT_BACK = 1;
	public static final int SLOTS_AUTOFOOD_START = 2;
	/**
	 * Both range ends are inclusive: autofood covers slots 2-4, and ammo covers slots 6-11, where
	 * 11 is the last index.
	 */
	public static final int SLOTS_AUTOFOOD_END = 4;
	public static final int SLOT_AUTOHEAL = 5;
	public static final int SLOTS_AMMO_START = 6;
	public static final int SLOTS_AMMO_END = 11;

	/**
	 * Indexed by slot number; null marks an empty slot.
	 */
	public ItemStack inventory[];
	public boolean dirty = false;
	public EntityPlayer player;

	public TGPlayerInventory(EntityPlayer player){
		this.inventory = new ItemStack[NUMSLOTS];
		this.player = player;
	}

	/**Saves all the data of this inventory to NBT.*/
	public void saveNBTData(NBTTagCompound tags){
		NBTTagList list = new NBTTagList();

		// Empty slots are skipped, so the saved list can be shorter than NUMSLOTS.
		for (int i = 0; i < this.inventory.length; i++){
			if (this.inventory[i] != null){
				NBTTagCompound nbt = new NBTTagCompound();
				nbt.func_74774_a("Slot", (byte) i);
				this.inventory[i].func_77955_b(nbt);
				list.func_74742_a(nbt);
			}
		}
		tags.func_74782_a(name, list);
	}

	/**Loads all the data of this inventory from NBT.*/
	public void loadNBTData(NBTTagCompound tags){
		// Type 10 selects compound entries.
		NBTTagList list = tags.func_150295_c(name, 10);
		// The array is reset first, so slots absent from the list end up empty.
		this.inventory = new ItemStack[NUMSLOTS];

		for (int i = 0; i < list.func_74745_c(); i++){
			NBTTagCompound nbt = list.func_150305_b(i);
			byte slot = nbt.func_74771_c("Slot");
			// Entries with an out-of-range slot byte are dropped. Going through the setter also
			// refreshes the watched face and back values.
			if (slot >= 0 && slot < NUMSLOTS){
				this.func_70299_a(slot, ItemStack.func_77949_a(nbt));
			}
		}
	}

	/**How many slots this inventory contains.*/
	@Override
	public int func_70302_i_(){
		return NUMSLOTS;
	}

	/**Get ItemStack in specified slot.*/
	@Override
	public ItemStack func_70301_a(int slotid){
		// Only this accessor checks bounds; the other slot methods index the array directly.
		return slotid >= 0 && slotid < this.inventory.length ? this.inventory[slotid] : null;
	}

	/**Takes specified amount from an ItemStack in specified slot and returns the taken ItemStack.*/
	@Override
	public ItemStack func_70298_a(int slotid, int amount){
		if (this.inventory[slotid] != null){
			ItemStack itemstack;
			// When the request covers the whole stack, the slot is emptied and the stack is
			// returned; for example, 10 items with amount 16 returns all 10.
			if (this.inventory[slotid].field_77994_a <= amount){
				itemstack = this.inventory[slotid];
				this.func_70299_a(slotid, null);
				this.func_70296_d();
				return itemstack;
			}
			else{
				// Otherwise the requested amount is split off; for example, 10 items with amount 4
				// returns 4 and leaves 6 in the slot.
				itemstack = this.inventory[slotid].func_77979_a(amount);
				if (this.inventory[slotid].field_77994_a == 0){
					this.inventory[slotid] = null;
				}
				this.func_70296_d();
				return itemstack;
			}
		}
		else{
			return null;
		}
	}

	/**Get and remove ItemStack in specified slot.*/
	@Override
	public ItemStack func_70304_b(int slotid){
		// Unlike the partial removal above, this does not set the dirty flag.
		if (this.inventory[slotid] != null){
			ItemStack itemstack = this.inventory[slotid];
			this.func_70299_a(slotid, null);
			return itemstack;
		}
		else{
			return null;
		}
	}

	@Override
	public void func_70299_a(int slotid, ItemStack itemstack){
		this.inventory[slotid] = itemstack;

		// An oversized stack is capped in place, so the caller's stack changes too; for example,
		// 80 becomes 64.
		if (itemstack != null && itemstack.field_77994_a > this.func_70297_j_()){
			itemstack.field_77994_a = this.func_70297_j_();
		}
		
		// Send update to DataWatcher if needed
		if (slotid == SLOT_FACE){
			this.player.func_70096_w().func_75692_b(IxvonoExtendedPlayerProperties.DATA_WATCHER_ID_FACESLOT, this.inventory[slotid]);
		}
		else if (slotid == SLOT_BACK){
			this.player.func_70096_w().func_75692_b(IxvonoExtendedPlayerProperties.DATA_WATCHER_ID_BACKSLOT, this.inventory[slotid]);
		}
	}

	@Override
	public String func_145825_b(){
		return name;
	}

	@Override
	public boolean func_145818_k_(){
		return false;
	}

	@Override
	public int func_70297_j_(){
		return 64;
	}

	@Override
	public void func_70296_d(){
		// The flag is only ever set here, never cleared.
		this.dirty = true;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player){
		return true;
	}

	@Override
	public void func_70295_k_(){}

	@Override
	public void func_70305_f(){}

	@Override
	public boolean func_94041_b(int slotid, ItemStack itemstack){
		// Any item is accepted in any slot, whatever role the constants give it.
		return true;
	}
}
