// Stand-in for the host (Minecraft's RenderHelper): logged to the drawing log.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class RenderHelper {
	public static void func_74519_b() {
		GL11.log("enableGUIStandardItemLighting");
	}

	public static void func_74518_a() {
		GL11.log("disableStandardItemLighting");
	}
}
