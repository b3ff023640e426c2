/*
 * Positions the sawed-off model for its first-person, held, ground and icon views and animates
 * firing, reload and recoil from a progress value. Every method only multiplies GL11 rotate, scale
 * and translate onto the current matrix, without pushing or popping it, so each result stacks on
 * whatever matrix the caller has set. The firing and reload curves start and end at the offset
 * (0.1, -0.1, -0.5) that GL_Transform_Translate applies.
 */
package ixvono.client.renderer.item;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ixvono.client.models.ModelMultipart;
import ixvono.client.renderer.FX.ScreenEffect;

public class RenderSawedoff extends RenderGunBase{

	public RenderSawedoff(ModelMultipart model, ResourceLocation texture, float scale, float x, float y, float z) {
		super(model, texture, scale, x, y, z, false, false, 1, false);
	}

	protected void GL_Transform_FirstPerson(int part, float prog, byte attackType) {
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glRotatef(-45f, 0F, 1F, 0F);
		GL11.glScalef(2.2f, 2.2f, 2.2f);
	}
	
	protected void GL_Transform_Equipped(int part, float prog, byte attackType) {
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glRotatef(225f, 0F, 1F, 0F);
		GL11.glScalef(1.5f, 1.5f, 1.5f);
		GL11.glTranslatef(-0.5f, -0.25f, 0f);
	}

	protected void GL_Transform_Ground(int part) {
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glRotatef(90f, 0F, 1F, 0F);
	}

	@Override
	protected void GL_Transform_reloading(int part, float prog, byte attackType) {
		// t rises from 0 to 1 at prog 0.5 and falls back to 0. For example, prog 0.5 gives a 70
		// degree tilt and an offset of (1.1, -0.6, -0.5).
		float t = (float) Math.sin(prog * Math.PI);
		GL11.glRotatef(70f*t, 0F, 0F, 1F);
		GL11.glTranslatef(0.1f + t, -0.1f + (-t) / 2f, -0.5f);

	}
	
	@Override
	protected void  GL_Transform_Translate(int part) {
		GL11.glTranslatef(0.1f, -0.1f, -0.5f);
	}
	
	@Override
	protected void GL_Transform_firing(int part, float prog, byte attackType) {
		// For prog from 0 to 1, f runs from 0 down to -0.5 at prog 0.5 and back to 0, so the min
		// with 0.5 never applies. At prog 0.5 the tilt is -15 degrees and the offset is (-0.15,
		// -0.25, -0.5).
		float f = Math.min(0.5f, Math.abs(0.5f - prog)-0.5f);
		GL11.glRotatef(f*30f, 0F, 0F, 1F);
		GL11.glTranslatef(0.1f + f*0.5f, -0.1f + (f) * 0.3f, -0.5f);

	}

	@Override
	protected void drawMuzzleFX(float prog, byte attackType) {
		ScreenEffect.muzzleFlash.doRender(prog, -0.55F, -2.15F, 1.05F, 1.85F);
	}
	
	@Override
	protected void GL_Transform_Icon(int part) {
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glRotatef(180F, 0F, 1F, 0F);
		GL11.glScalef(0.7f,0.7f,0.7f);
	}

	@Override
	public void renderScope() {
		
	}
	
	@Override
	protected void GL_TransformRecoil_Equipped(int part, float prog, byte attackType) {
		float recoilDegrees = -40f;
		
		if(prog < 0.5F){
			float offzetx = -0.2f;
			float offzety = -0.1f;
			
			// Translating to (-0.2, -0.1), rotating, then translating back makes the kick pivot
			// around that point instead of the origin.
			GL11.glTranslatef(offzetx, offzety, 0f);
			float progs = prog*2.0f;
			// progs spans 0 to 1 over the first half of prog. The angle ramps to -40 at progs
			// 0.25, continues from -37.5 and eases to 0. From prog 0.5 on, no rotation is added.
			if(progs < 0.25F) {
				GL11.glRotatef( progs*4.0f*recoilDegrees, 0f, 0f, 1f);
			} else {
				GL11.glRotatef( (1f-progs)*1.25F*recoilDegrees, 0f, 0f, 1f);
			}
			GL11.glTranslatef( -offzetx, -offzety, 0f);
		}
		
	}
	
	@Override
	protected void GL_TransformReload_Equipped(int part, float prog, byte attackType) {
		float offzetx = -0.2f;
		float offzety = -0.1f;
		GL11.glTranslatef(offzetx, offzety, 0f);
		
		// f drops to -1 at prog 0.5, giving a 40 degree tilt about the same (-0.2, -0.1) pivot.
		float f = Math.min(0.5f, (Math.abs(0.5f - prog)-0.5f)*2);
		GL11.glRotatef( f*-40, 0f, 0f, 1f);
		
		GL11.glTranslatef( -offzetx, -offzety, 0f);
	}
	
	@Override
	protected void transformEquippedAimed(int part) {
		super.transformEquippedAimed(part);
		// Raises the aimed pose by 0.15 after the base aimed transform.
		GL11.glTranslated(0f, 0.15f, 0f);
	}

}
