// Stand-in for the host (FML's pre-init event).
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
