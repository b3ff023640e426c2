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
 * Draws a gun item in each view, one model part at a time. The fire and reload progress (0 to 1,
 * 0 when idle) and the attack type come from the holding player's client-side gun state; a gun
 * with no player holding it rests.
 */
public abstract class RenderGunBase implements IItemRenderer {
	protected final ModelMultipart model;
	protected final ResourceLocation texture;
	/** The model's scale (its f5) and its offset, applied after the view's transform. */
	protected final float scale, x, y, z;
	/** The stack's damage value is the ammo left that the model is told; without it, 0. */
	protected final boolean dmgvalues;
	/** Every gun passes false here, and nothing says what it is for: kept, unused. */
	protected final boolean flag2;
	protected final int parts;
	/** Aiming in first person draws the scope overlay (renderScope). */
	protected final boolean scope;

	public RenderGunBase(ModelMultipart model, ResourceLocation texture, float scale, float x, float y, float z, boolean dmgvalues, boolean flag2, int parts, boolean scope) {
		this.model = model;
		this.texture = texture;
		this.scale = scale;
		this.x = x;
		this.y = y;
		this.z = z;
		this.dmgvalues = dmgvalues;
		this.flag2 = flag2;
		this.parts = parts;
		this.scope = scope;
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
		EntityPlayer player = data.length > 1 && data[1] instanceof EntityPlayer ? (EntityPlayer) data[1] : null;
		IxvonoExtendedPlayerProperties state = player == null ? null : IxvonoExtendedPlayerProperties.get(player);
		float fire = state == null ? 0 : state.fireProgress;
		float reload = state == null ? 0 : state.reloadProgress;
		byte attackType = state == null ? 0 : state.attackType;
		boolean aiming = player != null && player.func_71039_bw();
		int ammoLeft = dmgvalues ? item.func_77960_j() : 0;

		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		for (int part = 0; part < parts; part++) {
			GL11.glPushMatrix();
			switch (type) {
			case INVENTORY:
				GL_Transform_Icon(part);
				break;
			case ENTITY:
				GL_Transform_Ground(part);
				break;
			case EQUIPPED:
				GL_Transform_Equipped(part, reload > 0 ? reload : fire, attackType);
				if (aiming) {
					transformEquippedAimed(part);
				}
				if (fire > 0) {
					GL_TransformRecoil_Equipped(part, fire, attackType);
				}
				if (reload > 0) {
					GL_TransformReload_Equipped(part, reload, attackType);
				}
				break;
			case EQUIPPED_FIRST_PERSON:
				transformFirstPerson(part, fire, reload, attackType);
				break;
			default:
				break;
			}
			GL11.glTranslatef(x, y, z);
			model.render(null, 0F, 0F, 0F, 0F, 0F, scale, ammoLeft, reload, type, part, fire);
			GL11.glPopMatrix();
		}

		if (type == ItemRenderType.EQUIPPED_FIRST_PERSON) {
			// After the parts, as the effects bind their own textures. The flash sits in the main
			// part's frame, the scope in the view's.
			if (fire > 0) {
				GL11.glPushMatrix();
				transformFirstPerson(0, fire, reload, attackType);
				drawMuzzleFX(fire, attackType);
				GL11.glPopMatrix();
			}
			if (scope && aiming) {
				GL11.glPushMatrix();
				if (fire > 0) {
					translateScopeRecoil(fire);
				}
				renderScope();
				GL11.glPopMatrix();
			}
		}
	}

	/** The first person pose: reloading, else firing, else at rest. */
	private void transformFirstPerson(int part, float fire, float reload, byte attackType) {
		GL_Transform_FirstPerson(part, reload > 0 ? reload : fire, attackType);
		if (reload > 0) {
			GL_Transform_reloading(part, reload, attackType);
		} else if (fire > 0) {
			GL_Transform_firing(part, fire, attackType);
		} else {
			GL_Transform_Translate(part);
		}
	}

	protected abstract void GL_Transform_FirstPerson(int part, float prog, byte attackType);

	protected abstract void GL_Transform_Equipped(int part, float prog, byte attackType);

	protected abstract void GL_Transform_Ground(int part);

	protected abstract void GL_Transform_Icon(int part);

	/** The first person rest pose; reloading and firing start and end at it. */
	protected abstract void GL_Transform_Translate(int part);

	protected abstract void GL_Transform_reloading(int part, float prog, byte attackType);

	protected abstract void GL_Transform_firing(int part, float prog, byte attackType);

	/** The plain third person recoil: a kick about Z to -20° at prog 0.125, back to rest at 0.5. */
	protected void GL_TransformRecoil_Equipped(int part, float prog, byte attackType) {
		if (prog < 0.5F) {
			float progs = prog * 2F;
			GL11.glRotatef((progs < 0.25F ? progs * 4F : (1F - progs) * 1.25F) * -20F, 0F, 0F, 1F);
		}
	}

	protected abstract void GL_TransformReload_Equipped(int part, float prog, byte attackType);

	/** The plain third person aimed pose: the barrel raised 10° about Z. */
	protected void transformEquippedAimed(int part) {
		GL11.glRotatef(-10F, 0F, 0F, 1F);
	}

	/** Draws the flash in the main part's first person frame while firing. */
	protected abstract void drawMuzzleFX(float prog, byte attackType);

	public abstract void renderScope();

	/** Moves the scope overlay with the recoil; by default it stays. */
	public void translateScopeRecoil(float recoilProcess) {
	}
}
