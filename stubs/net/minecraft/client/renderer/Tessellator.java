// Stand-in for the host (Minecraft's Tessellator): draws nothing, logs each call to the drawing log.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();

	private int vertices;

	public void func_78382_b() {
		vertices = 0;
		GL11.log("startDrawingQuads");
	}

	public void func_78374_a(double x, double y, double z, double u, double v) {
		vertices++;
		GL11.log("addVertexWithUV", x, y, z, u, v);
	}

	/** Returns the bytes drawn, as the game's does (32 a vertex). */
	public int func_78381_a() {
		GL11.log("draw");
		return vertices * 32;
	}
}
