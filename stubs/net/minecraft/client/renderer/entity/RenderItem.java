// Stand-in for the host (Minecraft's RenderItem): drawing an item is logged to the drawing log.
package net.minecraft.client.renderer.entity;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

public class RenderItem {
	public void func_77015_a(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
		GL11.log("renderItemIntoGUI", stack == null ? null : stack.func_77973_b(), x, y);
	}
}
