// Stand-in for the host (Minecraft's EntityPlayer, with FML's openGui): keeps the chat lines sent
// to it, the GUI open requests made for it and the item it holds.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
	/** A GUI open request: the mod, the GUI id and the position. */
	public static class GuiRequest {
		public final Object mod;
		public final int id, x, y, z;

		GuiRequest(Object mod, int id, int x, int y, int z) {
			this.mod = mod;
			this.id = id;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		@Override
		public String toString() { return "openGui(" + mod + ", " + id + ", " + x + ", " + y + ", " + z + ")"; }
	}

	private final String name;
	public Container field_71070_bA = new Container();
	public ItemStack heldItem;
	public ItemStack itemInUse;
	public final List<String> chat = new ArrayList<String>();
	public final List<GuiRequest> guiRequests = new ArrayList<GuiRequest>();

	/** The player named name, with the UUID the game gives a player of that name offline. */
	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
		this.field_96093_i = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public String func_70005_c_() { return name; }

	public ItemStack func_71045_bC() { return heldItem; }

	public boolean func_71039_bw() { return itemInUse != null; }

	public void func_145747_a(IChatComponent message) {
		chat.add(message.func_150260_c());
	}

	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		guiRequests.add(new GuiRequest(mod, id, x, y, z));
	}
}
