// Stand-in for the host (Minecraft's StatCollector): translates from the mod's
// assets/ixvono/lang/en_US.lang, and gives back the key where there is no entry.
package net.minecraft.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class StatCollector {
	private static Properties table;

	public static String func_74838_a(String key) {
		if (table == null) {
			table = new Properties();
			InputStream in = StatCollector.class.getResourceAsStream("/assets/ixvono/lang/en_US.lang");
			if (in != null) {
				try {
					table.load(new InputStreamReader(in, StandardCharsets.UTF_8));
					in.close();
				} catch (IOException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return table.getProperty(key, key);
	}
}
