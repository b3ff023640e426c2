package ixvono.client.renderer.FX;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * A textured quad drawn over a gun in first person: its muzzle flashes and the scope overlay. The
 * quad is one unit square in the XY plane around the given offset, and it fades out as the progress
 * goes from 0 to 1.
 */
public class ScreenEffect {
	public static final ScreenEffect muzzleFlash = new ScreenEffect("muzzleflash");
	public static final ScreenEffect muzzleFlash2 = new ScreenEffect("muzzleflash2");
	public static final ScreenEffect muzzleFlashLightning = new ScreenEffect("muzzleflash_lightning");
	public static final ScreenEffect muzzleFlashSonic = new ScreenEffect("muzzleflash_sonic");
	public static final ScreenEffect sniperScope = new ScreenEffect("sniperscope");

	private final ResourceLocation texture;

	private ScreenEffect(String name) {
		this.texture = new ResourceLocation("ixvono:textures/fx/" + name + ".png");
	}

	public void doRender(float prog, float x, float y, float z, float scale) {
		doRender(prog, x, y, z, scale, 0F, 0F, 0F);
	}

	/** Rotations are in degrees about X, then Y, then Z, around the offset. */
	public void doRender(float prog, float x, float y, float z, float scale, float rotX, float rotY, float rotZ) {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, z);
		GL11.glRotatef(rotX, 1F, 0F, 0F);
		GL11.glRotatef(rotY, 0F, 1F, 0F);
		GL11.glRotatef(rotZ, 0F, 0F, 1F);
		GL11.glScalef(scale, scale, scale);
		GL11.glColor4f(1F, 1F, 1F, 1F - prog);
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78374_a(-0.5D, -0.5D, 0D, 0D, 1D);
		t.func_78374_a(0.5D, -0.5D, 0D, 1D, 1D);
		t.func_78374_a(0.5D, 0.5D, 0D, 1D, 0D);
		t.func_78374_a(-0.5D, 0.5D, 0D, 0D, 0D);
		t.func_78381_a();
		GL11.glColor4f(1F, 1F, 1F, 1F);
		GL11.glPopMatrix();
	}
}
