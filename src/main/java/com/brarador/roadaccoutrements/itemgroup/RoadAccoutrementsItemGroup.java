/*
 * Creates the creative tab shared by the mod's items, stored in a static field that items read
 * when building their properties.
 */
package com.brarador.roadaccoutrements.itemgroup;

import com.brarador.roadaccoutrements.RoadAccoutrementsModElements;
import com.brarador.roadaccoutrements.block.TrafficConeBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@RoadAccoutrementsModElements.ModElement.Tag
public class RoadAccoutrementsItemGroup extends RoadAccoutrementsModElements.ModElement {
	/**
	 * Null until initElements runs; items constructed before then would capture null.
	 */
	public static ItemGroup tab;
	public RoadAccoutrementsItemGroup(RoadAccoutrementsModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabroad_accoutrements") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A single traffic cone stack serves as the tab icon, built only on the client.
				return new ItemStack(TrafficConeBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
