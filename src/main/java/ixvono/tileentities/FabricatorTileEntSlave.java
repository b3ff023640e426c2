package ixvono.tileentities;

/**
 * A fabricator part (block metadata 3 and 5).
 */
public class FabricatorTileEntSlave extends MultiBlockSlaveTileEntBase {
}
