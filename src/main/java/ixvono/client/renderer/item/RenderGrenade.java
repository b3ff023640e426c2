package ixvono.client.renderer.item;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import ixvono.client.models.ModelMultipart;
import ixvono.extendedproperties.IxvonoExtendedPlayerProperties;

/**
 * Draws a grenade item in each view from its one-part model. In first person it follows the
 * holding player's throw progress (the gun state's fireProgress, 0 to 1, 0 when idle).
 */
public abstract class RenderGrenade implements IItemRenderer {
	protected final ModelMultipart model;
	protected final ResourceLocation texture;
	/** The model's scale (its f5) and its offset, applied after the view's transform. */
	protected final float scale, x, y, z;

	public RenderGrenade(ModelMultipart model, ResourceLocation texture, float scale, float x, float y, float z) {
		this.model = model;
		this.texture = texture;
		this.scale = scale;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		return type != ItemRenderType.FIRST_PERSON_MAP;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return false;
	}

	/** data[1] is the holder in the EQUIPPED views. */
	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		float prog = data.length > 1 && data[1] instanceof EntityPlayer ? IxvonoExtendedPlayerProperties.get((EntityPlayer) data[1]).fireProgress : 0;

		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		GL11.glPushMatrix();
		switch (type) {
		case INVENTORY:
			GL_Transform_Icon();
			break;
		case ENTITY:
			GL_Transform_Ground();
			break;
		case EQUIPPED:
			GL_Transform_Equipped();
			break;
		case EQUIPPED_FIRST_PERSON:
			GL_Transform_FirstPerson(prog);
			break;
		default:
			break;
		}
		GL11.glTranslatef(x, y, z);
		model.render(null, 0F, 0F, 0F, 0F, 0F, scale, 0, 0F, type, 0, prog);
		GL11.glPopMatrix();
	}

	protected abstract void GL_Transform_FirstPerson(float prog);

	protected abstract void GL_Transform_Equipped();

	protected abstract void GL_Transform_Ground();

	protected abstract void GL_Transform_Icon();

	/** The grenade's base pose, which the other transforms start from. */
	protected abstract void GL_Transform_Translate();
}
