// Stand-in for the Chisel API: the connected-texture render type id, which the client's renderer
// registration would assign.
package com.cricketcraft.chisel.api.rendering;

public class ClientUtils {
	public static int renderCTMId;
}
