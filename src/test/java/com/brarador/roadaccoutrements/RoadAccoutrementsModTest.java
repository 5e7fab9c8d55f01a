/*
 * Loads the mod once, then checks the registries. The blocks and items must appear in sort order,
 * each block's item must be registered under the block's name, and each block must use the
 * expected render layer. Every ObjectHolder field the scan finds must hold the object registered
 * under its name. Finally, one tab with a traffic-cone icon must hold every registered item.
 */
package com.brarador.roadaccoutrements;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.brarador.roadaccoutrements.block.TrafficConeBlock;
import com.brarador.roadaccoutrements.itemgroup.RoadAccoutrementsItemGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RoadAccoutrementsModTest {
	/**
	 * The expected block order is the elements' sort order, because each element adds its block in
	 * initElements after the list has been sorted.
	 */
	private static final List<String> BLOCKS = Arrays.asList("glass_wool_white", "glass_wool_red", "yellow_glass_wool", "stop_sign",
			"posted_stop_sign", "sign_post", "traffic_cone", "traffic_barrel", "barricade_default", "barricade_closed", "barricade_lane_closed",
			"jersey_barrier_concrete", "yellow_road_reflector", "white_red_road_reflector", "orange_glass_wool");
	/**
	 * Blocks expected in the cutout_mipped layer; every other block must report solid.
	 */
	private static final List<String> CUTOUT_MIPPED = Arrays.asList("posted_stop_sign", "sign_post", "traffic_cone", "traffic_barrel",
			"yellow_road_reflector", "white_red_road_reflector");

	@BeforeAll
	static void load() throws Exception {
		LoadedMod.load();
	}

	/**
	 * Registry paths without the namespace, kept in the collection's iteration order.
	 */
	private static List<String> paths(Collection<? extends ForgeRegistryEntry<?>> entries) {
		return entries.stream().map(entry -> entry.getRegistryName().getPath()).collect(Collectors.toList());
	}

	@Test
	void loadingRegistersEveryElementInSortOrderAndFillsTheHolders() throws Exception {
		Collection<Block> blocks = ForgeRegistries.BLOCKS.getValues();
		// Sort order: the blocks and items come in it, the screwdriver (27) before orange glass wool (28).
		assertEquals(BLOCKS, paths(blocks));
		List<String> items = new ArrayList<>(BLOCKS);
		// BLOCKS has 15 entries, with orange_glass_wool last at index 14. Inserting the
		// screwdriver at 14 puts it just before that entry, after white_red_road_reflector.
		items.add(14, "screwdriver");
		assertEquals(items, paths(ForgeRegistries.ITEMS.getValues()));
		for (Block block : blocks) {
			// The item registered under a block's name must be the same object the block returns
			// as its item.
			assertSame(ForgeRegistries.ITEMS.getValue(block.getRegistryName()), block.func_199767_j(), block.getRegistryName() + "'s item");
			assertEquals(CUTOUT_MIPPED.contains(block.getRegistryName().getPath()) ? "cutout_mipped" : "solid",
					RenderTypeLookup.getRenderLayer(block).toString(), block.getRegistryName() + "'s layer");
		}
		int holders = 0;
		for (ModFileScanData.AnnotationData data : ModList.get().getModFileById("road_accoutrements").getFile().getScanResult().getAnnotations()) {
			if (!data.getAnnotationType().getClassName().equals(ObjectHolder.class.getName()))
				continue;
			// getField only finds public fields, and field.get(null) works only for static ones,
			// so holder fields must be public static.
			Field field = Class.forName(data.getClassType().getClassName()).getField(data.getMemberName());
			Object entry = field.get(null);
			assertNotNull(entry, field + " is filled");
			ResourceLocation name = new ResourceLocation(field.getAnnotation(ObjectHolder.class).value());
			// Holders of type Item are looked up in ITEMS; every other holder type is looked up in
			// BLOCKS.
			assertSame(field.getType() == Item.class ? ForgeRegistries.ITEMS.getValue(name) : ForgeRegistries.BLOCKS.getValue(name), entry);
			holders++;
		}
		// 16 is also the size of the expected item list: 15 blocks plus the screwdriver. Adding an
		// element with a holder must raise this count.
		assertEquals(16, holders);
	}

	@Test
	void theTabShowsOneConeAndHoldsEveryItem() {
		assertEquals("tabroad_accoutrements", RoadAccoutrementsItemGroup.tab.getLabel());
		ItemStack icon = RoadAccoutrementsItemGroup.tab.func_78016_d();
		// The icon must be the traffic cone's item, in a stack of exactly one.
		assertSame(TrafficConeBlock.block.func_199767_j(), icon.getItem());
		assertEquals(1, icon.getCount());
		assertFalse(RoadAccoutrementsItemGroup.tab.hasSearchBar());
		// Every registered item, the screwdriver included, must belong to this one tab.
		for (Item item : ForgeRegistries.ITEMS.getValues())
			assertSame(RoadAccoutrementsItemGroup.tab, item.getGroup(), item.getRegistryName() + " is in the tab");
	}
}
