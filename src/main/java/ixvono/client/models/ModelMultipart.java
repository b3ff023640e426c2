package ixvono.client.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraftforge.client.IItemRenderer;

/**
 * A gun or grenade model drawn one part at a time by the item renderers, which also hand it the
 * ammo left and the reload and fire progress (0 to 1, 0 when idle) of the holder.
 */
public abstract class ModelMultipart extends ModelBase {

	public abstract void render(Entity entity, float f, float f1, float f2, float f3, float f4, float f5, int ammoLeft, float reloadProgress, IItemRenderer.ItemRenderType renderType, int part, float fireProgress);
}
