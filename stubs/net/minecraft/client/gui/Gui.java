// Stand-in for the host (Minecraft's Gui): drawing is logged to the drawing log.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class Gui {
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
		GL11.log("drawTexturedModalRect", x, y, u, v, width, height);
	}
}
