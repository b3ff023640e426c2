package ixvono.tileentities;

/**
 * The fabricator's master (block metadata 4).
 */
public class FabricatorTileEntMaster extends MultiBlockMasterTileEntBase {
}
