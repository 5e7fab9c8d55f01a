/*
 * Registers a white glass-wool block and its block item with the mod's element lists, adds a
 * "White" tooltip line, and falls back to dropping the block itself when its loot table is empty.
 * The item supplier depends on Forge having filled the static holder first.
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
public class GlassWoolWhiteBlock extends RoadAccoutrementsModElements.ModElement {
	/**
	 * Null as written; Forge injects the registered block under this name before the item supplier
	 * below runs.
	 */
	@ObjectHolder("road_accoutrements:glass_wool_white")
	public static final Block block = null;
	public GlassWoolWhiteBlock(RoadAccoutrementsModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier defers reading `block`, because calling getRegistryName on the still-null
		// holder at element setup would fail.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(RoadAccoutrementsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// One hardness, ten blast resistance, zero light for any state, and two position
			// predicates that return true everywhere.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0).func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true));
			setRegistryName("glass_wool_white");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_190948_a(ItemStack itemstack, IBlockReader world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// Appended after the default tooltip lines, so the colour is always the last line
			// shown; this runs only on the client.
			list.add(new StringTextComponent("White"));
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The block drops itself only when the loot table gives an empty list; any non-empty
			// list wins unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
