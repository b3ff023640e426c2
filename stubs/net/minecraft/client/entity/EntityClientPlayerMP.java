// Stand-in for the host (the client's own player), with its connection to the server.
package net.minecraft.client.entity;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer {
	public final NetHandlerPlayClient field_71174_a;

	public EntityClientPlayerMP(World world, String name, NetHandlerPlayClient sendQueue) {
		super(world, name);
		this.field_71174_a = sendQueue;
	}
}
