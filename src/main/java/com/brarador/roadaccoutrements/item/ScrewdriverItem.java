/*
 * Defines the screwdriver item as a mod element. initElements queues a supplier that builds an
 * anonymous subclass of the private ItemToolCustom, registered as "screwdriver", and Forge later
 * injects that registered instance into the static item field. ItemToolCustom places the item in
 * RoadAccoutrementsItemGroup.tab and returns 8 from func_150893_a for fourteen road blocks, 1
 * otherwise. It also charges the stack 1 or 2 through func_222118_a from its two handlers and adds
 * two main-hand attribute modifiers. The anonymous subclass appends a tooltip line and supplies a
 * fresh screwdriver from getContainerItem.
 */
package com.brarador.roadaccoutrements.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.brarador.roadaccoutrements.RoadAccoutrementsModElements;
import com.brarador.roadaccoutrements.block.BarricadeClosedBlock;
import com.brarador.roadaccoutrements.block.BarricadeDefaultBlock;
import com.brarador.roadaccoutrements.block.BarricadeLaneClosedBlock;
import com.brarador.roadaccoutrements.block.GlassWoolRedBlock;
import com.brarador.roadaccoutrements.block.GlassWoolWhiteBlock;
import com.brarador.roadaccoutrements.block.JerseyBarrierConcreteBlock;
import com.brarador.roadaccoutrements.block.PostedStopSignBlock;
import com.brarador.roadaccoutrements.block.SignPostBlock;
import com.brarador.roadaccoutrements.block.StopSignBlock;
import com.brarador.roadaccoutrements.block.TrafficBarrelBlock;
import com.brarador.roadaccoutrements.block.TrafficConeBlock;
import com.brarador.roadaccoutrements.block.WhiteRedRoadReflectorBlock;
import com.brarador.roadaccoutrements.block.YellowGlassWoolBlock;
import com.brarador.roadaccoutrements.block.YellowRoadReflectorBlock;
import com.brarador.roadaccoutrements.itemgroup.RoadAccoutrementsItemGroup;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@RoadAccoutrementsModElements.ModElement.Tag
public class ScrewdriverItem extends RoadAccoutrementsModElements.ModElement {
	/**
	 * Stays null until Forge fills it from the registry; the id must keep matching the
	 * "screwdriver" registry name set in initElements.
	 */
	@ObjectHolder("road_accoutrements:screwdriver")
	public static final Item item = null;

	public ScrewdriverItem(RoadAccoutrementsModElements instance) {
		super(instance, 27);
	}

	@Override
	public void initElements() {
		// The supplier defers construction, so the item and its properties are only built when the
		// element list is consumed.
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public boolean func_77634_r() {
				return true;
			}

			@Override
			public ItemStack getContainerItem(ItemStack itemstack) {
				// Hands back a fresh stack of this same item rather than the input stack, so
				// nothing from the incoming stack carries over.
				return new ItemStack(this);
			}

			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// Appended after the superclass lines, so it always shows last.
				list.add(new StringTextComponent("Every civil engineer needs one"));
			}
		}.setRegistryName("screwdriver"));
	}

	private static class ItemToolCustom extends Item {
		/**
		 * RoadAccoutrementsItemGroup.tab must already be assigned when this runs, since the
		 * properties capture whatever value it holds at construction time.
		 */
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(RoadAccoutrementsItemGroup.tab).func_200918_c(0).func_234689_a_());
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			if (blockstate.func_177230_c() == GlassWoolWhiteBlock.block.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == GlassWoolRedBlock.block.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == YellowGlassWoolBlock.block.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == StopSignBlock.block.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == PostedStopSignBlock.block.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == SignPostBlock.block.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == TrafficConeBlock.block.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == TrafficBarrelBlock.block.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == JerseyBarrierConcreteBlock.block.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == YellowRoadReflectorBlock.block.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == WhiteRedRoadReflectorBlock.block.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == BarricadeClosedBlock.block.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == BarricadeDefaultBlock.block.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == BarricadeLaneClosedBlock.block.func_176223_P().func_177230_c())
				return 8f;
			return 1F;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Charges the stack 1 and passes a callback that calls func_213361_c for the main hand
			// slot; always returns true.
			stack.func_222118_a(1, entityLiving, entity -> entity.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// Same pattern as the handler above, but charges 2 instead of 1.
			stack.func_222118_a(2, attacker, entity -> entity.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 2;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only the main hand gets the extra modifiers; every other slot falls through to the
			// superclass map unchanged.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// Starts from the superclass modifiers so that any it defines are kept alongside
				// the two added here.
				builder.putAll(super.func_111205_h(equipmentSlot));
				// Both modifiers use ADDITION and reuse the fixed UUIDs inherited from Item. For
				// an attribute whose base is 1, the first becomes 1 + 2 = 3 and the second 1 - 3 =
				// -2 while held.
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 2, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
