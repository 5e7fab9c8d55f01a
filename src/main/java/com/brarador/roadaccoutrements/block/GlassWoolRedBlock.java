/*
 * Registers a red glass-wool block and its block item with the mod's element lists, gives the
 * block a "Red" tooltip line, and has it drop itself when its loot table yields nothing. Forge
 * fills the static holder once the block is registered, and the deferred item supplier reads it
 * only after that.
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
public class GlassWoolRedBlock extends RoadAccoutrementsModElements.ModElement {
	/**
	 * Stays null until Forge injects the block registered under this name, so any code that runs
	 * before that sees null.
	 */
	@ObjectHolder("road_accoutrements:glass_wool_red")
	public static final Block block = null;
	public GlassWoolRedBlock(RoadAccoutrementsModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item is built inside a supplier, so `block` and its registry name are read only when
		// items are created, after the block exists. The item reuses the block's name and appears
		// in the mod's tab.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(RoadAccoutrementsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Hardness 1, blast resistance 10, and light level 0 for every state. The two trailing
			// predicates return true for every state and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0).func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true));
			setRegistryName("glass_wool_red");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_190948_a(ItemStack itemstack, IBlockReader world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Red"));
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot-table result is returned as is. The block drops one of itself only
			// when the table yields nothing, for example when it has no table.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
