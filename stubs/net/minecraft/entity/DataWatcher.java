// Stand-in for the host (Minecraft's DataWatcher): values by id; an id that nobody added, or one
// added twice, is refused, as in the game.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class DataWatcher {
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();

	public DataWatcher(Entity owner) {}

	/** Adds an id holding no value yet (type 5 is an ItemStack). */
	public void func_82709_a(int id, int type) {
		if (values.containsKey(id)) {
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		}
		values.put(id, null);
	}

	public void func_75692_b(int id, Object value) {
		if (!values.containsKey(id)) {
			throw new NullPointerException("No watched object with id " + id);
		}
		values.put(id, value);
	}

	public ItemStack func_82710_f(int id) {
		return (ItemStack) values.get(id);
	}
}
