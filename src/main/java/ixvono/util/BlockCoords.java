package ixvono.util;

import java.util.ArrayList;

import net.minecraftforge.common.util.ForgeDirection;

/**
 * A block position. Equal when the three coordinates are, so lists of positions can be searched.
 */
public class BlockCoords {
	public final int x;
	public final int y;
	public final int z;

	public BlockCoords(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Every position of the box from (x+xmin, y+ymin, z+zmin) to (x+xmax, y+ymax, z+zmax), bounds
	 * included. This position itself is left out unless includeSelf is set.
	 */
	public ArrayList<BlockCoords> getBoxWithOffsets(int xmin, int xmax, int ymin, int ymax, int zmin, int zmax, boolean includeSelf) {
		ArrayList<BlockCoords> box = new ArrayList<BlockCoords>();
		for (int i = xmin; i <= xmax; i++) {
			for (int j = ymin; j <= ymax; j++) {
				for (int k = zmin; k <= zmax; k++) {
					if (includeSelf || i != 0 || j != 0 || k != 0) {
						box.add(new BlockCoords(x + i, y + j, z + k));
					}
				}
			}
		}
		return box;
	}

	/** The position n blocks away in that direction. */
	public BlockCoords getShifted(ForgeDirection dir, int n) {
		return new BlockCoords(x + dir.offsetX * n, y + dir.offsetY * n, z + dir.offsetZ * n);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof BlockCoords)) {
			return false;
		}
		BlockCoords other = (BlockCoords) o;
		return other.x == x && other.y == y && other.z == z;
	}

	@Override
	public int hashCode() {
		return (x * 31 + y) * 31 + z;
	}
}
