// Stand-in for the host (Minecraft's ModelRenderer): keeps its boxes, pivot and angles; rendering
// draws nothing and logs one "box" line per box to the drawing log.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class ModelRenderer {
	public boolean field_78809_i;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	private final List<float[]> boxes = new ArrayList<float[]>();
	private float pivotX, pivotY, pivotZ;

	/** The texture offset only places the boxes' texels, which draw nothing here. */
	public ModelRenderer(ModelBase model, int texU, int texV) {
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
		func_78790_a(x, y, z, width, height, depth, 0F);
		return this;
	}

	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float inflate) {
		boxes.add(new float[] { x, y, z, width, height, depth, inflate });
	}

	public void func_78793_a(float x, float y, float z) {
		pivotX = x;
		pivotY = y;
		pivotZ = z;
	}

	public ModelRenderer func_78787_b(int width, int height) {
		return this;
	}

	/** Logs each box: corner, size, inflation, then pivot, angles and scale. */
	public void func_78785_a(float scale) {
		for (float[] b : boxes) {
			GL11.log("box", b[0], b[1], b[2], (int) b[3], (int) b[4], (int) b[5], b[6], pivotX, pivotY, pivotZ,
					field_78795_f, field_78796_g, field_78808_h, scale);
		}
	}
}
