/*
 * Tests the mod's extra player inventory held in IxvonoExtendedPlayerProperties: stack limits and
 * splitting, the copying of the face and back slots into the player's DataWatcher, and a save then
 * load onto a fresh player. AMMO is registered once, in a static block, before any test uses it.
 */
package ixvono.gui.playerinventory;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ixvono.TestHost;
import ixvono.extendedproperties.IxvonoExtendedPlayerProperties;

class TGPlayerInventoryTest {
	final TestHost host = new TestHost();
	final IxvonoExtendedPlayerProperties props = IxvonoExtendedPlayerProperties.get(host.player);
	final TGPlayerInventory inv = props.tg_inventory;
	static final Item AMMO = new Item();

	static {
		GameRegistry.registerItem(AMMO, "testAmmo");
	}

	@Test
	void takesSplitsRemovesAndClamps() {
		ItemStack stack = new ItemStack(AMMO, 70, 3);
		inv.func_70299_a(6, stack);
		// Storing a stack of 70 cuts that same stack down to 64.
		assertEquals(64, stack.field_77994_a);
		// Taking 10 splits a new stack of 10 off and leaves 54 in the slot.
		assertEquals(10, inv.func_70298_a(6, 10).field_77994_a);
		assertEquals(54, inv.func_70301_a(6).field_77994_a);
		// Asking for 60 when 54 remain hands back the stored stack itself and empties the slot.
		assertSame(stack, inv.func_70298_a(6, 60));
		assertNull(inv.func_70301_a(6));
		// Taking from an empty slot gives null.
		assertNull(inv.func_70298_a(6, 1));
		inv.func_70299_a(7, stack);
		assertSame(stack, inv.func_70304_b(7));
		assertNull(inv.func_70301_a(7));
		assertNull(inv.func_70301_a(12));
		// Changes mark the inventory dirty.
		assertTrue(inv.dirty);
	}

	@Test
	void faceAndBackItemsReachTheDataWatcher() {
		ItemStack face = new ItemStack(AMMO, 1, 0), back = new ItemStack(AMMO, 1, 1);
		inv.func_70299_a(TGPlayerInventory.SLOT_FACE, face);
		inv.func_70299_a(TGPlayerInventory.SLOT_BACK, back);
		// Face and back items are placed into the DataWatcher under their own ids.
		assertSame(face, host.player.func_70096_w().func_82710_f(IxvonoExtendedPlayerProperties.DATA_WATCHER_ID_FACESLOT));
		assertSame(back, host.player.func_70096_w().func_82710_f(IxvonoExtendedPlayerProperties.DATA_WATCHER_ID_BACKSLOT));
		inv.func_70299_a(TGPlayerInventory.SLOT_FACE, null);
		assertNull(host.player.func_70096_w().func_82710_f(IxvonoExtendedPlayerProperties.DATA_WATCHER_ID_FACESLOT));
		inv.func_70298_a(TGPlayerInventory.SLOT_BACK, 1);
		// Taking the last item out, setting null, or func_70304_b each clear the DataWatcher
		// entry.
		assertNull(host.player.func_70096_w().func_82710_f(IxvonoExtendedPlayerProperties.DATA_WATCHER_ID_BACKSLOT), "taken out");
		inv.func_70299_a(TGPlayerInventory.SLOT_FACE, face);
		inv.func_70304_b(TGPlayerInventory.SLOT_FACE);
		assertNull(host.player.func_70096_w().func_82710_f(IxvonoExtendedPlayerProperties.DATA_WATCHER_ID_FACESLOT), "removed");
	}

	@Test
	void comesBackWholeAfterSaveAndLoadWithThePlayer() {
		inv.func_70299_a(2, new ItemStack(AMMO, 5, 7));
		inv.func_70299_a(11, new ItemStack(AMMO, 64, 0));
		inv.func_70299_a(TGPlayerInventory.SLOT_FACE, new ItemStack(AMMO, 1, 4));
		NBTTagCompound saved = new NBTTagCompound();
		props.saveNBTData(saved);

		EntityPlayerMP again = new EntityPlayerMP(host.server, "Steve");
		TGPlayerInventory loaded = IxvonoExtendedPlayerProperties.get(again).tg_inventory;
		// Slot 3 is filled before loading and must come out empty, since the saved inventory had
		// nothing there.
		loaded.func_70299_a(3, new ItemStack(AMMO, 1, 0));
		IxvonoExtendedPlayerProperties.get(again).loadNBTData(saved);
		for (int slot = 0; slot < TGPlayerInventory.NUMSLOTS; slot++) {
			ItemStack a = inv.func_70301_a(slot), b = loaded.func_70301_a(slot);
			assertEquals(a == null, b == null, "slot " + slot);
			if (a != null) {
				assertSame(a.func_77973_b(), b.func_77973_b());
				assertEquals(a.field_77994_a, b.field_77994_a);
				assertEquals(a.func_77960_j(), b.func_77960_j());
			}
		}
		// After loading, the face item is also back in the new player's DataWatcher.
		assertSame(loaded.func_70301_a(TGPlayerInventory.SLOT_FACE), again.func_70096_w().func_82710_f(IxvonoExtendedPlayerProperties.DATA_WATCHER_ID_FACESLOT));
	}
}
