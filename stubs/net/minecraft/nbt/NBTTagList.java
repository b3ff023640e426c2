// Stand-in for the host (Minecraft's NBTTagList): tags of one type, in order.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tags = new ArrayList<NBTBase>();
	private byte tagType = 0;

	@Override
	public byte func_74732_a() { return 9; }

	/** Appends a tag; a tag of another type than the first is refused, as in the game. */
	public void func_74742_a(NBTBase tag) {
		if (tagType == 0) {
			tagType = tag.func_74732_a();
		} else if (tagType != tag.func_74732_a()) {
			return;
		}
		tags.add(tag);
	}

	public int func_74745_c() { return tags.size(); }

	public int func_150303_d() { return tagType; }

	public NBTTagCompound func_150305_b(int index) {
		NBTBase tag = index >= 0 && index < tags.size() ? tags.get(index) : null;
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}
}
