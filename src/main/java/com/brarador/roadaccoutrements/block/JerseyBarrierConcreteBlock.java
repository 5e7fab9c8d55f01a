/*
 * Adds the concrete jersey barrier block and its item to the mod. initElements queues a supplier
 * that builds the block and one that builds its BlockItem in the mod's tab. The mod calls these
 * during registration, blocks before items, so the item supplier finds the block holder already
 * set.
 */
package com.brarador.roadaccoutrements.block;

import com.brarador.roadaccoutrements.RoadAccoutrementsModElements;
import com.brarador.roadaccoutrements.itemgroup.RoadAccoutrementsItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element for the concrete jersey barrier, a plain block that the screwdriver lists.
 */
@RoadAccoutrementsModElements.ModElement.Tag
public class JerseyBarrierConcreteBlock extends RoadAccoutrementsModElements.ModElement {
	/**
	 * Null until Forge registers jersey_barrier_concrete and fills the holder.
	 */
	@ObjectHolder("road_accoutrements:jersey_barrier_concrete")
	public static final Block block = null;
	public JerseyBarrierConcreteBlock(RoadAccoutrementsModElements instance) {
		// Sort order 13 is the highest of the screwdriver's five listed blocks, so it is
		// registered last among them.
		super(instance, 13);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(RoadAccoutrementsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f));
			// The path is given without a namespace; it must equal the holder's path for block to
			// be filled.
			setRegistryName("jersey_barrier_concrete");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops one of itself only when the loot table gives nothing.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// One copy of the block's own item, used only when the loot table yields nothing.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
