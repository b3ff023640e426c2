/*
 * Positions the sonic shotgun model in each view and animates it from a progress value with GL11
 * transforms stacked on the current matrix. Reload and firing each rotate, apply the shared offset
 * from GL_Transform_Translate, then add a progress-scaled shift. At progress 0 both reduce to that
 * shared offset alone. The muzzle effect is drawn with additive blending switched on only around
 * its draw.
 */
package ixvono.client.renderer.item;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ixvono.client.models.ModelMultipart;
import ixvono.client.renderer.FX.ScreenEffect;
import ixvono.client.renderer.TGRenderHelper;

public class RenderSonicShotgun extends RenderGunBase{

	public RenderSonicShotgun(ModelMultipart model, ResourceLocation texture, float scale, float x, float y, float z) {
		super(model, texture, scale, x, y, z, false, false, 1, false);
	}

	protected void GL_Transform_FirstPerson(int part, float prog, byte attackType) {
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glRotatef(-45f, 0F, 1F, 0F);
		GL11.glScalef(2f, 2f, 2f);
	}
	
	protected void GL_Transform_Equipped(int part, float prog, byte attackType) {
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glRotatef(225f, 0F, 1F, 0F);
		GL11.glScalef(1.25f, 1.25f, 1.25f);

		GL11.glTranslatef(-0.85F, -0.6F, 0f);
	}

	protected void GL_Transform_Ground(int part) {
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glRotatef(90F, 0F, 1F, 0F);
		GL11.glScalef(0.65f,0.65f,0.65f);
		GL11.glTranslatef(0, -0.6F, 0f);
	}
	
	@Override
	protected void GL_Transform_reloading(int part, float prog, byte attackType) {
		// sin is capped at 0.66 and then scaled by 1.5, so t tops out at 0.99. It holds flat for
		// prog between roughly 0.23 and 0.77, where the tilts reach about 24.75 and -14.85
		// degrees.
		float t = (float) Math.min(0.66f, Math.sin(prog * Math.PI))*1.5f;
		GL11.glRotatef(t*25f, 0F, 0F, 1F);
		GL11.glRotatef(t*(-15f), 0F, 1F, 0F);
		
		GL_Transform_Translate(part);
		
		GL11.glTranslatef(t*0.5f, t*0.25f, t*0.25f);

	}

	@Override
	protected void GL_Transform_Translate(int part) {
		GL11.glTranslatef(0.2f,-0.2f,-0.7f);
	}
	
	@Override
	protected void GL_Transform_firing(int part, float prog, byte attackType) {
		// sqrt(prog) makes the kick fast, then slow: t is 0 at prog 0, 0.5 at prog 0.0625, 1 at
		// prog 0.25 and back to 0 at prog 1.
		float t = (float) (0.5d + Math.sin((Math.sqrt(prog)+0.75d)*2d*Math.PI)/2d);
		
		GL11.glRotatef(-t*8f, 0F, 0F, 1F);
		
		GL_Transform_Translate(part);
		
		GL11.glTranslatef(-t*0.6f, 0f, 0f);
	}

	@Override
	protected void drawMuzzleFX(float prog, byte attackType) {
		TGRenderHelper.enableAlphaBlendAdditive();
		ScreenEffect.muzzleFlashSonic.doRender(prog, 0.95F, -2, 0.35F, 2.5F, 0, -90.0F, 0.0f);
		// Blending is switched off right after the draw so that later rendering does not inherit
		// additive blending.
		TGRenderHelper.disableAlphaBlend();
	}
	
	@Override
	protected void GL_Transform_Icon(int part) {
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glRotatef(180f, 0F, 1F, 0F);
		GL11.glScalef(0.55F, 0.55F, 0.55F);
		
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
		// prog is not halved here. The kick peaks at -20 degrees at prog 0.25, continues from
		// -18.75 and eases to 0 by prog 1, pivoting around (0, 0.3, -0.9).
		if(prog < 0.25F){
			GL11.glRotatef( prog*4.0f*recoilDegrees, 0f, 0f, 1f);
		} else {
			GL11.glRotatef( (1f-prog)*1.25F*recoilDegrees, 0f, 0f, 1f);
		}
		
		GL11.glTranslatef(0, -tranY, -tranZ);
	}
	
	@Override
	protected void GL_TransformReload_Equipped(int part, float prog, byte attackType) {
		// f reaches -1 at prog 0.5, giving -30 degrees about X and -40 about Y with no pivot.
		float f = Math.min(0.5f, (Math.abs(0.5f - prog)-0.5f)*2);
		GL11.glRotatef( f*30, 1f, 0f, 0f);
		GL11.glRotatef( f*40, 0f, 1f, 0f);
	}
	
	@Override
	protected void transformEquippedAimed(int part) {
		super.transformEquippedAimed(part);
		GL11.glTranslatef(0, 0.1f, 0.2f);
	}
}
