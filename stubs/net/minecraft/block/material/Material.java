// Stand-in for the host (Minecraft's block materials).
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151573_f = new Material();
}
