/*
 * Positions the Thompson model per view and animates reload, firing, equipped recoil and equipped
 * reload with GL11 transforms stacked on the current matrix. Reload and firing both start and end
 * at the offset (0.1, -0.35, -0.5) that GL_Transform_Translate applies. Recoil pivots around (0,
 * 0.3, -0.9) by wrapping its rotation in a translate and its inverse.
 */
package ixvono.client.renderer.item;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ixvono.client.models.ModelMultipart;
import ixvono.client.renderer.FX.ScreenEffect;

public class RenderThompson extends RenderGunBase{

	public RenderThompson(ModelMultipart model, ResourceLocation texture, float scale, float x, float y, float z) {
		super(model, texture, scale, x, y, z, false, false, 1, false);
	}

	protected void GL_Transform_FirstPerson(int part, float prog, byte attackType) {
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glRotatef(-45f, 0F, 1F, 0F);
		GL11.glScalef(1.8f, 1.8f, 1.8f);
	}
	
	protected void GL_Transform_Equipped(int part, float prog, byte attackType) {
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glRotatef(225f, 0F, 1F, 0F);
		GL11.glScalef(1.15f, 1.15f, 1.15f);
		GL11.glTranslatef(-0.85F, -0.6F, 0f);
	}

	protected void GL_Transform_Ground(int part) {
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glRotatef(90f, 0F, 1F, 0F);
		GL11.glScaled(0.8f,0.8f, 0.8f);
		GL11.glTranslatef(0, -0.45F, 0f);
	}

	@Override
	protected void GL_Transform_reloading(int part, float prog, byte attackType) {
		// t follows sin(prog * pi) until it is capped at 0.99. For example, prog 0.5 gives 24.75
		// degrees about Z and an offset of about (0.595, -0.1025, -0.2525).
		float t = (float) Math.min(0.66f, Math.sin(prog * Math.PI))*1.5f;
		GL11.glRotatef(t*25f, 0F, 0F, 1F);
		GL11.glRotatef(t*(-15f), 0F, 1F, 0F);
		GL11.glTranslatef(0.1f + t*0.5f, -0.35f + t*0.25f, -0.5f + t*0.25f);

	}
	
	@Override
	protected void  GL_Transform_Translate(int part) {
		GL11.glTranslatef(0.1f,-0.35f,-0.5f);
	}
	
	@Override
	protected void GL_Transform_firing(int part, float prog, byte attackType) {
		// t is 0 at prog 0 and at prog 1, and -0.5 at prog 0.5, giving -5 degrees and an x of
		// -0.15.
		float t = Math.min(0.5f, Math.abs(0.5f - prog)-0.5f);
		GL11.glRotatef(t*10f, 0F, 0F, 1F);
		
		
		GL11.glTranslatef(0.1f + t*0.5f, -0.35f, -0.5f);
	}

	@Override
	protected void drawMuzzleFX(float prog, byte attackType) {
		ScreenEffect.muzzleFlash2.doRender(prog, -0.5F, -2F, 1, 1.5F);
	}
	
	@Override
	protected void GL_Transform_Icon(int part) {
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glRotatef(180f, 0F, 1F, 0F);
		GL11.glScalef(0.65F, 0.65F, 0.65F);
		
		GL11.glTranslatef(-0.25f, 0.1f, 0);
	}

	@Override
	public void renderScope() {
		
	}
	
	@Override
	protected void GL_TransformRecoil_Equipped(int part, float prog, byte attackType) {
		
		float tranZ = -0.90f;
		float tranY = 0.3f;
		GL11.glTranslatef(0, tranY, tranZ);
		float recoilDegrees = -20f;
		// Recoil plays only in the first half of prog: -20 degrees at progs 0.25, continuing from
		// -18.75 and easing to 0 at prog 0.5. After that, the two translates cancel out.
		if(prog < 0.5F){
			float progs = prog*2.0f;
			if(progs < 0.25F){
				GL11.glRotatef( progs*4.0f*recoilDegrees, 0f, 0f, 1f);
			} else {
				GL11.glRotatef( (1f-progs)*1.25F*recoilDegrees, 0f, 0f, 1f);
			}
		}
		
		GL11.glTranslatef(0, -tranY, -tranZ);
	}
	
	@Override
	protected void GL_TransformReload_Equipped(int part, float prog, byte attackType) {
		// At prog 0.5, f is -1, so the gun turns -30 degrees about X and -40 about Y, with no
		// pivot.
		float f = Math.min(0.5f, (Math.abs(0.5f - prog)-0.5f)*2);
		GL11.glRotatef( f*30, 1f, 0f, 0f);
		GL11.glRotatef( f*40, 0f, 1f, 0f);
	}
	
	@Override
	protected void transformEquippedAimed(int part) {
		// Adds nothing to the base aimed pose.
		super.transformEquippedAimed(part);
	}

}
