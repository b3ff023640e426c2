package ixvono.tileentities;

/**
 * The reaction chamber's master (block metadata 1).
 */
public class ReactionChamberTileEntMaster extends MultiBlockMasterTileEntBase {
}
