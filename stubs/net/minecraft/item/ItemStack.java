// Stand-in for the host (Minecraft's ItemStack): item, size and damage; splits, saves and loads.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
	public int field_77994_a;
	private final Item item;
	private int itemDamage;

	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		this.field_77994_a = size;
		this.itemDamage = damage;
	}

	public ItemStack(Block block, int size, int damage) {
		this(Item.func_150898_a(block), size, damage);
	}

	public Item func_77973_b() { return item; }

	public int func_77960_j() { return itemDamage; }

	public ItemStack func_77979_a(int amount) {
		ItemStack split = new ItemStack(item, amount, itemDamage);
		field_77994_a -= amount;
		return split;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		nbt.func_74777_a("id", (short) Item.func_150891_b(item));
		nbt.func_74774_a("Count", (byte) field_77994_a);
		nbt.func_74777_a("Damage", (short) itemDamage);
		return nbt;
	}

	/** The saved stack, or null when its item is not registered. */
	public static ItemStack func_77949_a(NBTTagCompound nbt) {
		Item item = Item.func_150899_d(nbt.func_74765_d("id"));
		return item == null ? null : new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
	}
}
