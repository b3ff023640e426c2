// Stand-in for the host (Minecraft's font renderer): only the type that is handed on.
package net.minecraft.client.gui;

public class FontRenderer {
}
