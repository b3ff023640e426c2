/*
 * Sets the mod up at pre-init: the creative tab and reader tool first, then blocks, packets and
 * this object's event subscription. It also attaches the mod's properties to each player as it is
 * built.
 */
package ixvono;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent.EntityConstructing;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import ixvono.extendedproperties.IxvonoExtendedPlayerProperties;

@Mod(modid = "Ixvono", name = "Ixvono", version = "1.0")
public class Ixvono {
	public static CreativeTabs tabTechgun;
	/** Held while clicking a machine part, prints its link data instead of opening the GUI. */
	public static Item blockReaderTool;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// The tab asks for its icon item through func_78016_d, so it can exist before
		// blockReaderTool is set on the next line.
		tabTechgun = new CreativeTabs("Ixvono") {
			@Override
			public Item func_78016_d() {
				return blockReaderTool;
			}
		};
		blockReaderTool = new Item().func_77655_b("blockReaderTool").func_77637_a(tabTechgun);
		GameRegistry.registerItem(blockReaderTool, "blockReaderTool");

		// This comes after the tab, since BasicMachine's constructor reads tabTechgun.
		TGBlocks.init();
		TGPackets.init();
		MinecraftForge.EVENT_BUS.register(this);
	}

	/** Every player gets the mod's properties when it is built. */
	@SubscribeEvent
	public void onEntityConstructing(EntityConstructing event) {
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;
			// Stored under PROP_NAME, the key that IxvonoExtendedPlayerProperties.get looks up.
			player.registerExtendedProperties(IxvonoExtendedPlayerProperties.PROP_NAME, new IxvonoExtendedPlayerProperties(player));
		}
	}
}
