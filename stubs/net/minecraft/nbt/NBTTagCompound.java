// Stand-in for the host (Minecraft's NBTTagCompound): keeps typed values by key; a missing key
// reads as zero, false, "" or an empty list, as in the game.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> values = new HashMap<String, Object>();

	@Override
	public byte func_74732_a() { return 10; }

	public boolean func_74764_b(String key) { return values.containsKey(key); }

	public void func_74774_a(String key, byte value) { values.put(key, value); }
	public void func_74777_a(String key, short value) { values.put(key, value); }
	public void func_74768_a(String key, int value) { values.put(key, value); }
	public void func_74757_a(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
	public void func_74778_a(String key, String value) { values.put(key, value); }
	public void func_74782_a(String key, NBTBase tag) { values.put(key, tag); }

	private Number number(String key) {
		Object v = values.get(key);
		return v instanceof Number ? (Number) v : 0;
	}

	public byte func_74771_c(String key) { return number(key).byteValue(); }
	public short func_74765_d(String key) { return number(key).shortValue(); }
	public int func_74762_e(String key) { return number(key).intValue(); }
	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

	public String func_74779_i(String key) {
		Object v = values.get(key);
		return v instanceof String ? (String) v : "";
	}

	public NBTTagCompound func_74775_l(String key) {
		Object v = values.get(key);
		return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
	}

	/** The list under key if its entries are of the given type, else an empty list. */
	public NBTTagList func_150295_c(String key, int type) {
		Object v = values.get(key);
		if (v instanceof NBTTagList) {
			NBTTagList list = (NBTTagList) v;
			if (list.func_74745_c() == 0 || list.func_150303_d() == type) {
				return list;
			}
		}
		return new NBTTagList();
	}
}
