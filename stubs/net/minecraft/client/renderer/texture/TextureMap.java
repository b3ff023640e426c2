// Stand-in for the host (Minecraft's block texture atlas): registers an icon by name, finding its
// PNG under assets/<domain>/<base path>/; a missing PNG gives the "missingno" icon, as in the game.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
	private final String basePath;

	public TextureMap(int type, String basePath) {
		this.basePath = basePath;
	}

	@Override
	public IIcon func_94245_a(String name) {
		ResourceLocation location = new ResourceLocation(name);
		String file = "/assets/" + location.func_110624_b() + "/" + basePath + "/" + location.func_110623_a() + ".png";
		final String iconName = TextureMap.class.getResource(file) != null ? name : "missingno";
		return new IIcon() {
			@Override
			public String func_94215_i() {
				return iconName;
			}
		};
	}
}
