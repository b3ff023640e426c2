// Stand-in for the host (Minecraft's ResourceLocation): "domain:path", domain "minecraft" if none.
package net.minecraft.util;

public class ResourceLocation {
	private final String domain;
	private final String path;

	public ResourceLocation(String location) {
		int colon = location.indexOf(':');
		this.domain = colon > 0 ? location.substring(0, colon).toLowerCase() : "minecraft";
		this.path = location.substring(colon + 1);
	}

	public String func_110624_b() { return domain; }

	public String func_110623_a() { return path; }

	@Override
	public String toString() { return domain + ":" + path; }
}
