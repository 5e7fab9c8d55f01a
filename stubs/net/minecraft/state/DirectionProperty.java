// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): a block state property that holds a
// direction, with the directions it allows.
package net.minecraft.state;

import java.util.Arrays;
import java.util.List;

import net.minecraft.util.Direction;

public class DirectionProperty {
	public final String name;
	public final List<Direction> values;

	public DirectionProperty(String name, Direction... values) {
		this.name = name;
		this.values = Arrays.asList(values);
	}
}
