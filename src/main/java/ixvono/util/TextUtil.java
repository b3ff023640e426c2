package ixvono.util;

import net.minecraft.util.StatCollector;

public class TextUtil {
	/** The text of a lang file key, or the key itself where there is none. */
	public static String trans(String key) {
		return StatCollector.func_74838_a(key);
	}
}
