package com.brarador.roadaccoutrements;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraftforge.fml.ModLoader;

/**
 * Loads the mod once for the whole run through the stand-in's loader, as the game does.
 */
public final class LoadedMod {
	private static boolean loaded;

	/**
	 * Synchronized, so test classes share one load. The flag is only set after load returns, so a
	 * load that throws is tried again by the next caller.
	 */
	public static synchronized void load() throws Exception {
		if (!loaded)
			ModLoader.load();
		loaded = true;
	}

	/**
	 * A shape's boxes in sixteenths of a block, "minX minY minZ maxX maxY maxZ", joined by " | ".
	 */
	public static String sixteenths(VoxelShape shape) {
		// "0.#" prints at most one decimal: 0.40625 * 16 gives "6.5", and 1.0 * 16 gives "16".
		DecimalFormat format = new DecimalFormat("0.#");
		List<String> boxes = new ArrayList<>();
		for (double[] box : shape.boxes()) {
			StringBuilder text = new StringBuilder();
			// The first value gets no leading space.
			for (double value : box)
				text.append(text.length() == 0 ? "" : " ").append(format.format(value * 16));
			boxes.add(text.toString());
		}
		return String.join(" | ", boxes);
	}
}
