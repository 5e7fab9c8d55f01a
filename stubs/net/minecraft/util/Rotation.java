// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): quarter turns about the vertical axis.
package net.minecraft.util;

import java.util.Arrays;
import java.util.List;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	private static final List<Direction> CLOCKWISE = Arrays.asList(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);

	public Direction func_185831_a(Direction facing) {
		int index = CLOCKWISE.indexOf(facing);
		// Each constant is that many clockwise quarter turns; UP and DOWN stay.
		return index < 0 ? facing : CLOCKWISE.get((index + ordinal()) % 4);
	}
}
