/*
 * Sets up the road_accoutrements mod and registers its blocks and items with Forge. The
 * constructor builds every element, and each element queues suppliers for its blocks and items.
 * Forge's Block and Item registry events then call those suppliers to create and register the
 * objects, and client setup is handed on to each element.
 */
package com.brarador.roadaccoutrements;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Created by Forge; hands the elements' blocks and items to the registries and client setup to
 * each element.
 */
@Mod("road_accoutrements")
public class RoadAccoutrementsMod {
	public final RoadAccoutrementsModElements elements;

	public RoadAccoutrementsMod() {
		elements = new RoadAccoutrementsModElements();
		// Without this call, none of the three handlers below runs.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.elements.forEach(element -> element.clientLoad(event));
	}
}
