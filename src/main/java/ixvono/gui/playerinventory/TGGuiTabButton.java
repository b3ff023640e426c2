/*
 * A 26x26 tab button for a player inventory screen. It draws an item icon over a region of the tab
 * texture. When clicked while its enable flag is set, it either switches back to the vanilla
 * inventory or asks the server to open a GUI by id. The id stored at construction picks the click
 * action. The same flag picks the texture row, the extra edge strip and whether the press sound
 * plays.
 */
package ixvono.gui.playerinventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.C0DPacketCloseWindow;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ixvono.TGPackets;
import ixvono.packets.PacketOpenPlayerGUI;

public class TGGuiTabButton extends GuiButton {
	/**The path to the GUI texture for the tab button.*/
	private static final ResourceLocation tabButtonTextures = new ResourceLocation("ixvono:textures/gui/TGPlayerInventory.png");
	RenderItem renderItem;
	ItemStack iconItem;
	/**
	 * The id must fit in a short because the cast keeps only the low 16 bits; for example, 40000
	 * becomes -25536 and would take the vanilla inventory branch.
	 */
	private final short GUI_ID;
	
	/**Creates a new tab button. Pass a GUI id of 0 or less to open the vanilla inventory.*/
	public TGGuiTabButton(int id, int xPos, int yPos, boolean enabled, ItemStack iconItem, int guid){
		super(id, xPos, yPos, 26, 26, "");
		this.renderItem = new RenderItem();
		// The flag set here gates clicks, the press sound and which texture row is drawn.
		this.field_146124_l = enabled;
		this.iconItem = iconItem;
		this.GUI_ID = (short) guid;
	}
	
	@Override
	public boolean func_146116_c(Minecraft mc, int mx, int my){
		// A disabled tab returns false even when the pointer is over it, so the screen treats the
		// click as a miss.
		if (this.field_146124_l && super.func_146116_c(mc, mx, my)){
			//Non-positive ids open the vanilla inventory, others ask the server to open the GUI
			if (this.GUI_ID <= 0){
				// The open container window is closed on the server by its window id before the
				// vanilla inventory screen is shown locally.
				mc.field_71439_g.field_71174_a.func_147297_a(new C0DPacketCloseWindow(mc.field_71439_g.field_71070_bA.field_75152_c));
				Minecraft.func_71410_x().func_147108_a(new GuiInventory(mc.field_71439_g));
			}
			else TGPackets.network.sendToServer(new PacketOpenPlayerGUI(this.GUI_ID));
			return true;
		}
		return false;
	}

	@Override
	public void func_146113_a(SoundHandler soundHandler){
		// Nothing is played while disabled, matching the click handler.
		if (this.field_146124_l){
			soundHandler.func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("gui.button.press"), 1.0F));
		}
	}
	
	@Override
    public void func_146112_a(Minecraft mc, int mx, int my)
    {
        if (this.field_146125_m)
        {
            mc.func_110434_K().func_110577_a(tabButtonTextures);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // The hover flag is true only when the pointer lies inside the button rectangle, with
            // the right and bottom edges excluded.
            this.field_146123_n = mx >= this.field_146128_h && my >= this.field_146129_i && mx < this.field_146128_h + this.field_146120_f && my < this.field_146129_i + this.field_146121_g;
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            
            // This selects the texture row: a disabled tab reads from v=0, and an enabled tab from
            // v=26, one tab height lower.
            int i = 0;

            if (this.field_146124_l){
            	i = 1;
            }
            
            this.func_73729_b(this.field_146128_h, this.field_146129_i, 177, 26*i, this.field_146120_f, this.field_146121_g);
            
            if (!this.field_146124_l){
            	// A disabled tab also gets a 3-pixel strip from u=213, drawn just past its right
            	// edge.
            	this.func_73729_b(this.field_146128_h + this.field_146120_f, this.field_146129_i, 213, 0, 3, this.field_146121_g);
            }
            
            RenderHelper.func_74519_b();
            // The icon sits 6 pixels right of and 5 pixels below the tab corner, with item
            // lighting switched on only for this call.
            renderItem.func_77015_a(mc.field_71466_p, mc.field_71446_o, this.iconItem, this.field_146128_h + 6, this.field_146129_i + 5);
            RenderHelper.func_74518_a();
            this.func_146119_b(mc, mx, my);
        }
    }
}
