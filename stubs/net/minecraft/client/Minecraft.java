// Stand-in for the host (the game's client): its player, open screen, textures and font.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public EntityClientPlayerMP field_71439_g;
	public GuiScreen field_71462_r;
	public final TextureManager field_71446_o = new TextureManager();
	public final FontRenderer field_71466_p = new FontRenderer();

	public static Minecraft func_71410_x() { return INSTANCE; }

	/**
	 * Only records the screen, unlike the game, which also initialises it.
	 */
	public void func_147108_a(GuiScreen screen) {
		this.field_71462_r = screen;
	}

	public TextureManager func_110434_K() { return field_71446_o; }
}
