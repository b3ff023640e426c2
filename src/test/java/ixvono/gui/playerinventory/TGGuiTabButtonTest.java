/*
 * Exercises the player inventory tab button through a TestHost: a tab whose first constructor
 * argument is 0 closes the open container and shows the vanilla inventory on the client, while a
 * tab with 1 asks the server player to open the mod GUI given as the last argument. Disabled tabs
 * ignore presses and make no sound, and drawing picks the texture row by enabled state.
 */
package ixvono.gui.playerinventory;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.C0DPacketCloseWindow;

import ixvono.Ixvono;
import ixvono.TestHost;

class TGGuiTabButtonTest {
	final TestHost host = new TestHost();
	final Minecraft mc = Minecraft.func_71410_x();
	final ItemStack icon = new ItemStack(Ixvono.blockReaderTool, 1, 0);

	@Test
	void vanillaTabClosesTheWindowAndShowsTheInventory() {
		// Window id 5 is the one the close packet must carry.
		host.clientPlayer.field_71070_bA.field_75152_c = 5;
		// The tab at (10, 20) spans 26 pixels, so y 45 is its last row and still hits.
		assertTrue(new TGGuiTabButton(0, 10, 20, true, icon, 0).func_146116_c(mc, 10, 45));
		assertEquals(5, ((C0DPacketCloseWindow) host.clientPlayer.field_71174_a.sent.get(0)).field_149556_a);
		assertSame(host.clientPlayer, ((GuiInventory) mc.field_71462_r).player);
		assertTrue(host.player.guiRequests.isEmpty());
	}

	@Test
	void modTabAsksTheServerToOpenItsGui() {
		host.player.field_70165_t = 3.5;
		host.player.field_70163_u = 64;
		host.player.field_70161_v = -2.5;
		TGGuiTabButton tab = new TGGuiTabButton(1, 10, 20, true, icon, 20);
		// x 36 is 10 + 26, one pixel past the tab's right edge, while 35 is inside.
		assertFalse(tab.func_146116_c(mc, 36, 20), "outside the 26x26 tab");
		assertTrue(tab.func_146116_c(mc, 35, 20));
		// The player at (3.5, 64, -2.5) gives the request coordinates 3, 64, -3, each rounded
		// down.
		assertEquals("[openGui(Ixvono, 20, 3, 64, -3)]", host.player.guiRequests.toString());
		// A mod tab sends nothing on the client's own connection.
		assertTrue(host.clientPlayer.field_71174_a.sent.isEmpty());
	}

	@Test
	void disabledTabIgnoresClicksAndIsSilent() {
		TGGuiTabButton tab = new TGGuiTabButton(1, 10, 20, false, icon, 20);
		assertFalse(tab.func_146116_c(mc, 15, 25));
		tab.func_146113_a(new SoundHandler());
		// func_146113_a on a disabled tab logs nothing; on an enabled one it logs the button press
		// sound at pitch 1.
		assertTrue(GL11.take().isEmpty());
		assertTrue(host.player.guiRequests.isEmpty());
		new TGGuiTabButton(1, 10, 20, true, icon, 20).func_146113_a(new SoundHandler());
		assertEquals("[playSound(minecraft:gui.button.press pitch 1.0)]", GL11.take().toString());
	}

	@Test
	void drawingPicksTheTextureRowByState() {
		new TGGuiTabButton(1, 10, 20, true, icon, 20).func_146112_a(mc, 0, 0);
		String enabled = GL11.take().toString();
		assertTrue(enabled.startsWith("[bindTexture(ixvono:textures/gui/TGPlayerInventory.png)"));
		// Enabled tabs use texture row 26 and draw no strip from column 213; the icon goes at (16,
		// 25), 6 right and 5 down from the tab's corner.
		assertTrue(enabled.contains("drawTexturedModalRect(10, 20, 177, 26, 26, 26)"));
		assertFalse(enabled.contains("213"));
		assertTrue(enabled.contains("renderItemIntoGUI(" + Ixvono.blockReaderTool + ", 16, 25)"));

		new TGGuiTabButton(1, 10, 20, false, icon, 20).func_146112_a(mc, 0, 0);
		String disabled = GL11.take().toString();
		// Disabled tabs use row 0 and add a 3-wide strip from column 213 just right of the tab, at
		// x 36.
		assertTrue(disabled.contains("drawTexturedModalRect(10, 20, 177, 0, 26, 26), drawTexturedModalRect(36, 20, 213, 0, 3, 26)"));
	}
}
