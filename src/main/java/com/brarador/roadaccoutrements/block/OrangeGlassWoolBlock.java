/*
 * Registers an orange glass-wool block and its block item, with an "Orange" tooltip line and a
 * one-item self-drop when the loot table is empty. The block must be registered, and the holder
 * injected, before the item supplier reads it.
 */
package com.brarador.roadaccoutrements.block;

import com.brarador.roadaccoutrements.RoadAccoutrementsModElements;
import com.brarador.roadaccoutrements.itemgroup.RoadAccoutrementsItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@RoadAccoutrementsModElements.ModElement.Tag
public class OrangeGlassWoolBlock extends RoadAccoutrementsModElements.ModElement {
	/**
	 * Filled by Forge with the block registered as orange_glass_wool; until then it is null.
	 */
	@ObjectHolder("road_accoutrements:orange_glass_wool")
	public static final Block block = null;
	public OrangeGlassWoolBlock(RoadAccoutrementsModElements instance) {
		super(instance, 28);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item is created lazily so it can take the holder's registry name once the block is
		// registered, and it is listed in the mod's item group.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(RoadAccoutrementsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Hardness 1 and resistance 10, light level 0 regardless of state. Both trailing
			// predicates answer true for every state and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0).func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true));
			setRegistryName("orange_glass_wool");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_190948_a(ItemStack itemstack, IBlockReader world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// Client-only tooltip line added after whatever the superclass put in the list.
			list.add(new StringTextComponent("Orange"));
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Example: a loot table yielding nothing returns one orange block, while a table
			// yielding two items returns those two.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
