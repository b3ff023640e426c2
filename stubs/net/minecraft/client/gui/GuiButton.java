// Stand-in for the host (Minecraft's GuiButton): position, size, state, hit test and press sound.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.ResourceLocation;

public class GuiButton extends Gui {
	public int field_146120_f;
	public int field_146121_g;
	public int field_146128_h;
	public int field_146129_i;
	public String field_146126_j;
	public int field_146127_k;
	public boolean field_146124_l = true;
	public boolean field_146125_m = true;
	protected boolean field_146123_n;

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		this.field_146127_k = id;
		this.field_146128_h = x;
		this.field_146129_i = y;
		this.field_146120_f = width;
		this.field_146121_g = height;
		this.field_146126_j = text;
	}

	public boolean func_146116_c(Minecraft mc, int mx, int my) {
		return field_146124_l && field_146125_m && mx >= field_146128_h && my >= field_146129_i
				&& mx < field_146128_h + field_146120_f && my < field_146129_i + field_146121_g;
	}

	public void func_146113_a(SoundHandler soundHandler) {
		soundHandler.func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("gui.button.press"), 1.0F));
	}

	/**
	 * Draws nothing and never sets the hover flag; the game draws the button and its label and
	 * sets that flag.
	 */
	public void func_146112_a(Minecraft mc, int mx, int my) {}

	protected void func_146119_b(Minecraft mc, int mx, int my) {}
}
