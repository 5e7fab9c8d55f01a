package com.brarador.roadaccoutrements;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every element of this mod by its Tag, creates it, and sets the elements up in sort order;
 * they fill the block and item supplier lists that the mod registers.
 */
public class RoadAccoutrementsModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	public RoadAccoutrementsModElements() {
		// Only this mod's own file is scanned for tagged classes.
		ModFileScanData scanData = ModList.get().getModFileById("road_accoutrements").getFile().getScanResult();
		for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
			// The types are compared by name because the scan data holds type names, not loaded
			// classes.
			if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
				try {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// A tagged class must extend ModElement and have a public constructor taking
					// this one argument. A failed cast throws ClassCastException, which the catch
					// below does not take.
					elements.add((ModElement) clazz.getConstructor(RoadAccoutrementsModElements.class).newInstance(this));
				} catch (ReflectiveOperationException e) {
					// Any reflective failure stops construction, and the mod with it.
					throw new IllegalStateException("Can't create the mod element " + annotationData.getClassType().getClassName(), e);
				}
			}
		}
		// Lower sort orders first, so the tab (8) exists before any item supplier reads it.
		Collections.sort(elements);
		// Each element runs initElements once, after sorting, so its suppliers join the lists in
		// sort order.
		elements.forEach(ModElement::initElements);
	}

	/**
	 * This is the base for every tagged element. Only sortid decides its place.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final RoadAccoutrementsModElements elements;
		/**
		 * Equal sortids compare as equal. Collections.sort is stable, so tied elements keep their
		 * scan order.
		 */
		protected final int sortid;

		public ModElement(RoadAccoutrementsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare keeps extreme sortids in order, where subtraction could overflow.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
