// Stand-in for the host (Minecraft's screen base).
package net.minecraft.client.gui;

public class GuiScreen extends Gui {
}
