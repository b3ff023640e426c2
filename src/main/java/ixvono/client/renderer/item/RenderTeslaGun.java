/*
 * Positions the tesla gun model per view and animates reload and firing with GL11 transforms on
 * the current matrix. Reload uses a capped sine and firing only slides the gun along x. Equipped
 * recoil is delegated to RenderGunBase, and equipped reload adds nothing. The lightning muzzle
 * effect is drawn with additive blending on.
 */
package ixvono.client.renderer.item;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ixvono.client.models.ModelMultipart;
import ixvono.client.renderer.FX.ScreenEffect;
import ixvono.client.renderer.TGRenderHelper;

public class RenderTeslaGun extends RenderGunBase{

	public RenderTeslaGun(ModelMultipart model, ResourceLocation texture, float scale, float x, float y, float z) {
		super(model, texture, scale, x, y, z,  false, false, 1, false);
	}

	protected void GL_Transform_FirstPerson(int part, float prog, byte attackType) {
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glRotatef(-45f, 0F, 1F, 0F);
		GL11.glScalef(1.3f, 1.3f, 1.3f);
		GL11.glTranslatef(0, -0.5f, 0f);
	}
	
	protected void GL_Transform_Equipped(int part, float prog, byte attackType) {
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glRotatef(225f, 0F, 1F, 0F);
		GL11.glScalef(1.25f, 1.25f, 1.25f);
		GL11.glTranslatef(-0.7F, -0.5f, 0f);
	}

	protected void GL_Transform_Ground(int part) {
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glRotatef(90f, 0F, 1F, 0F);
		GL11.glTranslatef(0.3F, -0.35F, 0f);
		GL11.glScalef(0.8f,0.8f, 0.8f);
	}

	@Override
	protected void GL_Transform_reloading(int part, float prog, byte attackType) {
		// t peaks at 0.99 (0.66 * 1.5). The offset starts at (0.1, -0.25, -0.5), the same as
		// GL_Transform_Translate, at prog 0 and reaches about (0.595, -0.0025, -0.2525) at the
		// cap.
		float t = (float) Math.min(0.66f, Math.sin(prog * Math.PI))*1.5f;
		GL11.glRotatef(t*20f, 0F, 0F, 1F);
		GL11.glRotatef(t*(-10f), 0F, 1F, 0F);
		GL11.glTranslatef(0.1f + t*0.5f, -0.25f + t*0.25f, -0.5f + t*0.25f);
	}
	
	@Override
	protected void  GL_Transform_Translate(int part) {
		GL11.glTranslatef(0.1f,-0.25f,-0.5f);
	}
	
	@Override
	protected void 	GL_Transform_firing(int part, float prog, byte attackType) {
		// For prog from 0 to 1, t goes from 0 to -0.5 at prog 0.5. This pulls x back to -0.15,
		// with no rotation.
		float t = Math.min(0.5f, Math.abs(0.5f - prog)-0.5f);
		
	
		
		GL11.glTranslatef(0.1f + t*0.5f, -0.25f, -0.5f);
	}

	@Override
	protected void drawMuzzleFX(float prog, byte attackType) {
		TGRenderHelper.enableAlphaBlendAdditive();
		ScreenEffect.muzzleFlashLightning.doRender(prog, -0.65f, -1, -0.3f, 1.75f, 0, 90.0f, 0.0f);
		// Restores normal blending so that later draws are not additive.
		TGRenderHelper.disableAlphaBlend();
	}
	
	@Override
	protected void GL_Transform_Icon(int part) {
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glRotatef(180f, 0F, 1F, 0F);
		
		GL11.glTranslatef(-0.1f, 0, 0);
		
		GL11.glScalef(0.55F, 0.55F, 0.55F);
	}

	@Override
	public void renderScope() {
		
	}
	
	@Override
	protected void GL_TransformRecoil_Equipped(int part, float prog, byte attackType) {
	    super.GL_TransformRecoil_Equipped(part, prog, attackType);
	}
	
	/**
	 * Adds no equipped reload motion.
	 */
	@Override
	protected void GL_TransformReload_Equipped(int part, float prog, byte attackType) {
		
	}
	
	@Override
	protected void transformEquippedAimed(int part) {
		super.transformEquippedAimed(part);
		// Shifts the aimed pose by an extra (0, 0.2, -0.55) after the base aimed transform.
		GL11.glTranslatef(0, 0.2f, -0.55f);
	}

}
