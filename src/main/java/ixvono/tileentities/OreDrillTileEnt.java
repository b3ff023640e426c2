package ixvono.tileentities;

/**
 * The ore drill's tile entity.
 */
public class OreDrillTileEnt extends BasicPoweredTileEnt {
}
