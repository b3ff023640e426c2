// Stand-in for the host (Minecraft's TextureManager): binding a texture is logged to the drawing log.
package net.minecraft.client.renderer.texture;

import org.lwjgl.opengl.GL11;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public void func_110577_a(ResourceLocation texture) {
		GL11.log("bindTexture", texture);
	}
}
