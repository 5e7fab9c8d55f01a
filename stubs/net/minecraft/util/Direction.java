// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): the six directions.
package net.minecraft.util;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	public Direction func_176734_d() {
		// Opposites stand in pairs: DOWN and UP, NORTH and SOUTH, WEST and EAST.
		return values()[ordinal() ^ 1];
	}
}
