// Stand-in for the host (Minecraft's NBT tag base).
package net.minecraft.nbt;

public abstract class NBTBase {
	/** The tag's type id: 9 list, 10 compound. */
	public abstract byte func_74732_a();
}
