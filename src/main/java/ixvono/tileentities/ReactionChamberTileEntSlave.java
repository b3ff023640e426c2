package ixvono.tileentities;

/**
 * A reaction chamber part (block metadata 0 and 2).
 */
public class ReactionChamberTileEntSlave extends MultiBlockSlaveTileEntBase {
}
