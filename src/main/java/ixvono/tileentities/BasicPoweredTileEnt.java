package ixvono.tileentities;

/**
 * A machine's tile entity.
 */
public class BasicPoweredTileEnt extends BasicOwnedTileEnt {
}
