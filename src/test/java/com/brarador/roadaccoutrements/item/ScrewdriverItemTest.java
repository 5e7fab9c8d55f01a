/*
 * Loads the mod once, then checks the screwdriver item. It must give 8 from func_150893_a on the
 * listed road blocks, and the five blocks its element comments name must be registered with their
 * items in the tab. The screwdriver must come back whole from crafting, take no damage from use or
 * hits, and carry attack modifiers only in the main hand.
 */
package com.brarador.roadaccoutrements.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brarador.roadaccoutrements.LoadedMod;
import com.brarador.roadaccoutrements.block.BarricadeClosedBlock;
import com.brarador.roadaccoutrements.block.BarricadeDefaultBlock;
import com.brarador.roadaccoutrements.block.BarricadeLaneClosedBlock;
import com.brarador.roadaccoutrements.block.JerseyBarrierConcreteBlock;
import com.brarador.roadaccoutrements.block.OrangeGlassWoolBlock;
import com.brarador.roadaccoutrements.block.StopSignBlock;
import com.brarador.roadaccoutrements.itemgroup.RoadAccoutrementsItemGroup;

import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ScrewdriverItemTest {
	@BeforeAll
	static void load() throws Exception {
		LoadedMod.load();
	}

	@Test
	void theScrewdriverMinesTheListedRoadBlocksFast() {
		Item screwdriver = ScrewdriverItem.item;
		ItemStack stack = new ItemStack(screwdriver);
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			assertEquals(block == OrangeGlassWoolBlock.block ? 1f : 8f, screwdriver.func_150893_a(stack, block.func_176223_P()), block.getRegistryName().toString());
		// This unregistered block uses the same material as the barricades yet gets 1, so the 8
		// depends on the block itself, not on its material.
		Block other = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f));
		assertEquals(1f, screwdriver.func_150893_a(stack, other.func_176223_P()));
	}

	@Test
	void theFiveListedBlocksAreRegisteredWithTheirItemsInTheTab() {
		Item screwdriver = ScrewdriverItem.item;
		// These are the five blocks whose element comments say the screwdriver lists them.
		for (Block block : Arrays.asList(StopSignBlock.block, BarricadeDefaultBlock.block, BarricadeClosedBlock.block, BarricadeLaneClosedBlock.block,
				JerseyBarrierConcreteBlock.block)) {
			assertSame(block, ForgeRegistries.BLOCKS.getValue(block.getRegistryName()));
			assertSame(RoadAccoutrementsItemGroup.tab, block.func_199767_j().getGroup());
			assertEquals(8f, screwdriver.func_150893_a(new ItemStack(screwdriver), block.func_176223_P()));
		}
	}

	@Test
	void theScrewdriverStaysWholeInTheGridAndInUse() {
		Item screwdriver = ScrewdriverItem.item;
		ItemStack stack = new ItemStack(screwdriver);
		// Together with getContainerItem below, this means crafting leaves one unchanged
		// screwdriver in the grid.
		assertTrue(screwdriver.func_77634_r());
		ItemStack left = screwdriver.getContainerItem(stack);
		assertSame(screwdriver, left.getItem());
		assertEquals(1, left.getCount());
		List<ITextComponent> tooltip = new ArrayList<>();
		screwdriver.func_77624_a(stack, null, tooltip, null);
		assertEquals("Every civil engineer needs one", tooltip.get(tooltip.size() - 1).getString());
		LivingEntity player = new LivingEntity();
		// A hundred uses on a stop sign and a hundred hits must leave damage at 0 and the stack at
		// one.
		for (int i = 0; i < 100; i++) {
			assertTrue(screwdriver.func_179218_a(stack, null, StopSignBlock.block.func_176223_P(), null, player));
			assertTrue(screwdriver.func_77644_a(stack, new LivingEntity(), player));
		}
		assertEquals(0, stack.getDamage());
		assertEquals(1, stack.getCount());
		assertEquals(2, screwdriver.func_77619_b());
		assertTrue(screwdriver.isImmuneToFire());
	}

	@Test
	void onlyTheMainHandGetsTheAttackModifiers() {
		Item screwdriver = ScrewdriverItem.item;
		Multimap<Attribute, AttributeModifier> mainHand = screwdriver.func_111205_h(EquipmentSlotType.MAINHAND);
		// The main hand gets exactly two modifiers, with amounts 2 and -3.
		assertEquals(2, mainHand.size());
		assertEquals(2, mainHand.get(Attributes.field_233823_f_).iterator().next().getAmount());
		assertEquals(-3, mainHand.get(Attributes.field_233825_h_).iterator().next().getAmount());
		// Every other slot, the off hand and armour included, must have no modifiers.
		for (EquipmentSlotType slot : EquipmentSlotType.values())
			if (slot != EquipmentSlotType.MAINHAND)
				assertTrue(screwdriver.func_111205_h(slot).isEmpty(), slot.toString());
	}
}
