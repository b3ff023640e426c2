/*
 * Positions the rifle model for its held, first-person, ground and icon views and animates recoil,
 * reload and firing from a progress value. All of it stacks GL11 transforms on the current matrix
 * without push or pop. Unlike the other guns here, it passes the caller's dmgvalues and scope
 * flags on to RenderGunBase. It also draws ScreenEffect.sniperScope in renderScope and shifts the
 * scope by recoil in translateScopeRecoil.
 */
package ixvono.client.renderer.item;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ixvono.client.models.ModelMultipart;
import ixvono.client.renderer.FX.ScreenEffect;

public class RenderScar extends RenderGunBase{

	public RenderScar(ModelMultipart model, ResourceLocation texture, float scale, float x, float y, float z, boolean dmgvalues, boolean scope) {
		super(model, texture, scale, x, y, z, dmgvalues, false, 2, scope);
	}

	protected void GL_Transform_FirstPerson(int part, float prog, byte attackType) {
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glRotatef(225f, 0F, 1F, 0F);
		GL11.glScalef(1.4f, 1.4f, 1.4f);
	}
	
	protected void GL_Transform_Equipped(int part, float prog, byte attackType) {
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glRotatef(135f, 0F, 1F, 0F);
		GL11.glScalef(0.8f, 0.8f, 0.8f);
		GL11.glTranslatef(0.1f, -0.6f, 1.1f);
	}

	protected void GL_Transform_Ground(int part) {
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glScaled(0.6f, 0.6f, 0.6f);
		GL11.glTranslatef(0f, -0.45f, 0f);
	}

	@Override
	protected void GL_Transform_reloading(int part, float prog, byte attackType) {
		// f falls from 0 to -1 at prog 0.5 and back, so the gun tips by up to 50 degrees about X.
		// The rotation is issued before the shared offset from GL_Transform_Translate.
		float f = Math.min(0.5f, (Math.abs(0.5f - prog) -0.5f)*2f);
		GL11.glRotatef( f*-50f, 1F, 0F, 0F);
		
		GL_Transform_Translate(part);
	}
	
	@Override
	protected void  GL_Transform_Translate(int part) {
		GL11.glTranslatef(-0.55f, -0.35f, -0.65f);
	}
	
	@Override
	protected void GL_Transform_firing(int part, float prog, byte attackType) {
		float f = Math.min(0.5f, Math.abs(0.5f - prog)-0.5f);
		GL11.glRotatef(f*10f, 1F, 0F, 0F);
		// At prog 0.5, f is -0.5, which gives a -5 degree tilt and a z of -0.5 instead of -0.65.
		GL11.glTranslatef(-0.55f, -0.35f, -0.65f-0.3f * f);
		
		// Only model part 1 slides. scale rises to 1 at prog 0.15 (0.15 * 6.667), and the second
		// formula also gives 1 there (0.85 * 1.1765), so there is no jump. It then falls to 0 at
		// prog 1, moving the part up to 0.7 along z.
		if (part==1) {
			float scale = 0;
			if (prog < 0.15F) {
				scale = prog*6.6666666F;
			} else {
				scale = (1f-prog)*1.1764705F;
			}
			GL11.glTranslatef(0, 0, scale*0.7F);
			
		}
	}

	@Override
	protected void drawMuzzleFX(float prog, byte attackType) {
		ScreenEffect.muzzleFlash2.doRender(prog, -0.48F, -3.4F, 1.1F, 1.5F);
	}
	
	@Override
	protected void GL_Transform_Icon(int part) {
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glScalef(0.52f,0.52f,0.52f);
		GL11.glTranslated(0.3f, 0, 0);
		GL11.glRotatef(90F, 0F, 1F, 0F);
	}

	@Override
	public void renderScope() {
		GL11.glTranslatef(1.795f,0,-0.685f);
		ScreenEffect.sniperScope.doRender(0.0F,0.0F,0.0F,0.0F,2.75F);
	}
	
	@Override
	protected void GL_TransformRecoil_Equipped(int part, float prog, byte attackType) {
		float recoilDegrees = -15f;
		if(prog < 0.5F){
			// The curve has the same shape as the other recoils but turns about X with no pivot:
			// -15 degrees at progs 0.25, then -14.06 easing to 0.
			float progs = prog*2.0f;
			if(progs < 0.25F) {
				GL11.glRotatef( progs*4.0f*recoilDegrees, 1.0f, 0f, 0f);
			} else {
				GL11.glRotatef( (1f-progs)*1.25F*recoilDegrees, 1.0f, 0f, 0f);
			}
		}
		
	}
	
	@Override
	protected void GL_TransformReload_Equipped(int part, float prog, byte attackType) {
		float offzetx = 0.00f;
		float offzety = -0.2f;
		float offzetz = 0.05f;
		// The surrounding translates make (0, -0.2, 0.05) the pivot. At prog 0.5, f is -1, giving
		// 30 degrees about X and -40 about Y.
		GL11.glTranslatef(offzetx, offzety, offzetz);
		
		float f = Math.min(0.5f, (Math.abs(0.5f - prog)-0.5f)*2);
		GL11.glRotatef( f*-30, 1f, 0f, 0f);
		GL11.glRotatef( f*40, 0f, 1f, 0f);
		
		GL11.glTranslatef(-offzetx, -offzety, -offzetz);
	}
	
	@Override
	protected void transformEquippedAimed(int part) {
		super.transformEquippedAimed(part);
		GL11.glTranslatef(0, 0.1f, 0);
	}
	
	@Override
    public void translateScopeRecoil(float recoilProcess) {
	    // The offset grows linearly with recoilProcess; for example, recoilProcess 1 gives (0.15,
	    // 0.2, 0.1).
	    GL11.glTranslatef(0.15f*recoilProcess, 0.2f*recoilProcess, 0.1f*recoilProcess);
    }
}
