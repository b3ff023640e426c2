// Stand-in for the host (the vanilla inventory screen) of a player.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

public class GuiInventory extends GuiScreen {
	public final EntityPlayer player;

	public GuiInventory(EntityPlayer player) {
		this.player = player;
	}
}
