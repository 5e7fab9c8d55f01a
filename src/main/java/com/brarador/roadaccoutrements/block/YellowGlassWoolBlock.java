/*
 * Registers a plain, non-falling block named yellow_glass_wool with its block item. Unlike the
 * other blocks it has no render-layer setup and no facing, only an extra tooltip line and a
 * fallback drop. The item supplier reads the injected holder, so it needs the block registered
 * first.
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
public class YellowGlassWoolBlock extends RoadAccoutrementsModElements.ModElement {
	/**
	 * Null until the registry injects the block registered with this name; the item supplier below
	 * reads it.
	 */
	@ObjectHolder("road_accoutrements:yellow_glass_wool")
	public static final Block block = null;
	public YellowGlassWoolBlock(RoadAccoutrementsModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Calls getRegistryName on block inside the lambda, so it throws a NullPointerException if
		// run before injection; the item and block end up sharing one id.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(RoadAccoutrementsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0).func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true));
			setRegistryName("yellow_glass_wool");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_190948_a(ItemStack itemstack, IBlockReader world, List<ITextComponent> list, ITooltipFlag flag) {
			// Calls super first so its tooltip lines come before the added one; the method exists
			// only on the client.
			super.func_190948_a(itemstack, world, list, flag);
			// Appends the literal line "Yellow" to the tooltip, whatever the stack or flag.
			list.add(new StringTextComponent("Yellow"));
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Keeps the loot-table drops when there are any; otherwise returns one stack of this
			// block, so the list is never empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
