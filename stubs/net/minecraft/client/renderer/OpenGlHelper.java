// Stand-in for the host (Minecraft's OpenGlHelper): logged to the drawing log.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class OpenGlHelper {
	public static void func_148821_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha) {
		GL11.log("glBlendFuncSeparate", srcColor, dstColor, srcAlpha, dstAlpha);
	}
}
