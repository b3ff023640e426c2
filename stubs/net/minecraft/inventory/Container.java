// Stand-in for the host (Minecraft's Container): the window id.
package net.minecraft.inventory;

public class Container {
	public int field_75152_c;
}
