// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): a shape, as boxes in block units
// (minX, minY, minZ, maxX, maxY, maxZ).
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.List;

public class VoxelShape {
	private final List<double[]> boxes;

	public VoxelShape(List<double[]> boxes) {
		this.boxes = boxes;
	}

	public List<double[]> boxes() {
		return boxes;
	}

	public VoxelShape func_197751_a(double x, double y, double z) {
		List<double[]> moved = new ArrayList<>();
		for (double[] box : boxes)
			moved.add(new double[] {box[0] + x, box[1] + y, box[2] + z, box[3] + x, box[4] + y, box[5] + z});
		return new VoxelShape(moved);
	}
}
