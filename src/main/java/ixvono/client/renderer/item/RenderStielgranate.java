/*
 * Places the stick grenade model for each view of RenderGrenade. Every view first applies
 * GL_Transform_Translate's 180 degree Z flip, -45 degree Y turn and 1.15 scale, then adds its own
 * offset. Changing that method therefore moves all views at once. First person also tilts by 30
 * degrees times prog.
 */
package ixvono.client.renderer.item;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ixvono.client.models.ModelMultipart;

public class RenderStielgranate extends RenderGrenade{

	public RenderStielgranate(ModelMultipart model, ResourceLocation texture, float scale, float x, float y, float z) {
		super(model, texture, scale, x, y, z);	
	}
	
	protected void GL_Transform_FirstPerson(float prog) {
		GL_Transform_Translate();
		GL11.glTranslatef(-0.2F, 0.2f, 0.7f);
		GL11.glRotatef(30f*prog, 0F, 0F, 1F);
	}
	
	protected void GL_Transform_Equipped() {
		GL_Transform_Translate();
		GL11.glTranslated(0, -0.1F, 1.7F);
		GL11.glRotated(60d, 1d, 0d, 0.0d);
	}
	
	protected void GL_Transform_Ground() {
		GL_Transform_Translate();
	}
	
	@Override
	protected void GL_Transform_Icon() {
		GL_Transform_Translate();
		GL11.glTranslatef(0, 1f, 0);

	}
	
	@Override
	protected void GL_Transform_Translate() {
		GL11.glRotatef(180f, 0f,0f,1f);
		GL11.glRotatef(-45f, 0F, 1F, 0F);
		GL11.glScalef(1.15f, 1.15f, 1.15f);
	}

}
