// Stand-in for the host (Minecraft's Entity, with Forge's extended properties): built in a world,
// it posts EntityConstructing on the Forge event bus, as in the game.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	protected UUID field_96093_i = UUID.randomUUID();
	private final DataWatcher dataWatcher = new DataWatcher(this);
	private final Map<String, IExtendedEntityProperties> extendedProperties = new HashMap<String, IExtendedEntityProperties>();

	public Entity(World world) {
		this.field_70170_p = world;
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
	}

	public DataWatcher func_70096_w() { return dataWatcher; }

	public UUID func_110124_au() { return field_96093_i; }

	public String registerExtendedProperties(String name, IExtendedEntityProperties properties) {
		extendedProperties.put(name, properties);
		properties.init(this, field_70170_p);
		return name;
	}

	public IExtendedEntityProperties getExtendedProperties(String name) {
		return extendedProperties.get(name);
	}
}
