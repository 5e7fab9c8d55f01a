/*
 * Checks the mod's blocks after one shared load. Shapes are compared as text in sixteenths of a
 * block, built by sixteenths. The tests cover glass wool properties and tooltips, the drop
 * fallback, how the posted stop sign, sign post and reflectors choose and turn their facing, the
 * shapes that follow from that facing, and which blocks fall or glow.
 */
package com.brarador.roadaccoutrements.block;

import static com.brarador.roadaccoutrements.LoadedMod.sixteenths;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brarador.roadaccoutrements.LoadedMod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FallingBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlocksTest {
	/**
	 * No loot tables are known here, so every block's loot is empty and the drop-one-of-itself
	 * fallback must apply.
	 */
	private static final LootContext.Builder NO_LOOT = new LootContext.Builder(Collections.emptyMap());

	@BeforeAll
	static void load() throws Exception {
		LoadedMod.load();
	}

	/**
	 * Passes null for the other three arguments, so the shapes under test must depend on the state
	 * alone.
	 */
	private static String shape(Block block, BlockState state) {
		return sixteenths(block.func_220053_a(state, null, null, null));
	}

	/**
	 * The state the block picks when placed by a player looking along look and clicking
	 * clickedFace.
	 */
	private static BlockState placed(Block block, Direction look, Direction clickedFace) {
		return block.func_196258_a(new BlockItemUseContext(look, clickedFace));
	}

	@Test
	void glassWoolIsFullWoolWithItsColourLast() {
		// The two lists are paired by index: wool i must show colours i.
		List<Block> wool = Arrays.asList(GlassWoolWhiteBlock.block, GlassWoolRedBlock.block, YellowGlassWoolBlock.block, OrangeGlassWoolBlock.block);
		List<String> colours = Arrays.asList("White", "Red", "Yellow", "Orange");
		for (int i = 0; i < wool.size(); i++) {
			Block block = wool.get(i);
			assertSame(Material.field_151580_n, block.getMaterial());
			assertEquals(1f, block.getHardness());
			assertEquals(10f, block.getResistance());
			// A full cube spans 0 to 16 sixteenths on every axis.
			assertEquals("0 0 0 16 16 16", shape(block, block.func_176223_P()));
			List<ITextComponent> tooltip = new ArrayList<>();
			block.func_199767_j().func_77624_a(new ItemStack(block), null, tooltip, null);
			// Only the last tooltip line is checked, so earlier lines may hold anything.
			assertEquals(colours.get(i), tooltip.get(tooltip.size() - 1).getString());
		}
	}

	@Test
	void everyBlockDropsItsLootOrElseOneOfItself() {
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			List<ItemStack> drops = block.func_220076_a(block.func_176223_P(), NO_LOOT);
			assertEquals(1, drops.size());
			assertSame(block.func_199767_j(), drops.get(0).getItem());
			assertEquals(1, drops.get(0).getCount());

			ResourceLocation name = block.getRegistryName();
			// The table is keyed as road_accoutrements:blocks/<path>, for example
			// blocks/stop_sign. A block with a non-empty table must return its 3 red glass wool
			// and 1 cone unchanged instead of itself.
			List<ItemStack> loot = Arrays.asList(new ItemStack(GlassWoolRedBlock.block, 3), new ItemStack(TrafficConeBlock.block));
			LootContext.Builder withLoot = new LootContext.Builder(
					Collections.singletonMap(new ResourceLocation(name.getNamespace(), "blocks/" + name.getPath()), loot));
			assertEquals(loot, block.func_220076_a(block.func_176223_P(), withLoot), name + " keeps its loot");
		}
	}

	@Test
	void thePostedStopSignFacesThePlayerWithItsFaceOnThatSide() {
		Block sign = PostedStopSignBlock.block;
		DirectionProperty facing = PostedStopSignBlock.CustomBlock.FACING;
		// Looking north places a sign that faces south, back toward the player.
		assertEquals(Direction.SOUTH, placed(sign, Direction.NORTH, Direction.UP).func_177229_b(facing));
		// The post is a 2-by-2 column centred at 7 to 9 that rises to 24, a block and a half.
		String post = " | 7 0 7 9 24 9";
		// The plate is 16 wide and half a sixteenth thick, from 8 to 24 high. It sits against the
		// post on the side the sign faces: looking south gives a north face at z 6.5 to 7, and
		// looking north gives a south face at z 9 to 9.5.
		assertEquals("0 8 6.5 16 24 7" + post, shape(sign, placed(sign, Direction.SOUTH, Direction.UP)));
		assertEquals("9 8 0 9.5 24 16" + post, shape(sign, placed(sign, Direction.WEST, Direction.UP)));
		assertEquals("0 8 9 16 24 9.5" + post, shape(sign, placed(sign, Direction.NORTH, Direction.UP)));
		assertEquals("6.5 8 0 7 24 16" + post, shape(sign, placed(sign, Direction.EAST, Direction.UP)));
	}

	@Test
	void rotatingAndMirroringTurnTheFacing() {
		List<Block> blocks = Arrays.asList(PostedStopSignBlock.block, YellowRoadReflectorBlock.block, WhiteRedRoadReflectorBlock.block);
		for (Block block : blocks) {
			DirectionProperty facing = PostedStopSignBlock.CustomBlock.FACING;
			BlockState north = block.func_176223_P();
			assertEquals(Direction.NORTH, north.func_177229_b(facing));
			// Rotations turn clockwise as seen from above: north, then east, south and west.
			assertEquals(Direction.EAST, north.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(facing));
			assertEquals(Direction.SOUTH, north.func_185907_a(Rotation.CLOCKWISE_180).func_177229_b(facing));
			assertEquals(Direction.WEST, north.func_185907_a(Rotation.COUNTERCLOCKWISE_90).func_177229_b(facing));
			// LEFT_RIGHT swaps north and south but leaves east as it is (603); FRONT_BACK swaps
			// east and west and leaves north as it is (600).
			assertEquals(Direction.SOUTH, block.func_185471_a(north, Mirror.LEFT_RIGHT).func_177229_b(facing));
			assertEquals(Direction.NORTH, block.func_185471_a(north, Mirror.FRONT_BACK).func_177229_b(facing));
			BlockState east = north.func_185907_a(Rotation.CLOCKWISE_90);
			assertEquals(Direction.WEST, block.func_185471_a(east, Mirror.FRONT_BACK).func_177229_b(facing));
			assertEquals(Direction.EAST, block.func_185471_a(east, Mirror.LEFT_RIGHT).func_177229_b(facing));
		}
	}

	@Test
	void theSignPostLiesAlongTheClickedFacesAxis() {
		Block post = SignPostBlock.block;
		DirectionProperty facing = SignPostBlock.CustomBlock.FACING;
		// Each shape is a 2-by-2 bar through the block's centre: lying along x, lying along z, or
		// upright.
		String alongX = "0 7 7 16 9 9", alongZ = "7 7 0 9 9 16", upright = "7 0 7 9 16 9";
		Direction[] faces = {Direction.EAST, Direction.WEST, Direction.NORTH, Direction.SOUTH, Direction.UP, Direction.DOWN};
		// The stored facing follows the clicked face, not the look. For example, clicking EAST
		// stores UP, which gives the bar along x.
		Direction[] stored = {Direction.UP, Direction.UP, Direction.EAST, Direction.EAST, Direction.SOUTH, Direction.SOUTH};
		String[] shapes = {alongX, alongX, alongZ, alongZ, upright, upright};
		for (int i = 0; i < faces.length; i++) {
			BlockState state = placed(post, Direction.NORTH, faces[i]);
			assertEquals(stored[i], state.func_177229_b(facing), "clicking " + faces[i]);
			assertEquals(shapes[i], shape(post, state), "clicking " + faces[i]);
		}
		// The default state is upright.
		assertEquals(upright, shape(post, post.func_176223_P()));
	}

	@Test
	void aQuarterTurnSwapsTheLyingAxesOfTheSignPost() {
		Block post = SignPostBlock.block;
		String alongX = "0 7 7 16 9 9", alongZ = "7 7 0 9 9 16", upright = "7 0 7 9 16 9";
		// The look is the same for each placement, so only the clicked face sets the lying axis.
		BlockState x = placed(post, Direction.NORTH, Direction.EAST), z = placed(post, Direction.NORTH, Direction.NORTH),
				up = placed(post, Direction.NORTH, Direction.UP);
		for (Rotation quarter : new Rotation[] {Rotation.CLOCKWISE_90, Rotation.COUNTERCLOCKWISE_90}) {
			// A quarter turn either way swaps the x and z bars and leaves the upright post
			// unchanged; a half turn keeps each axis (634, 635).
			assertEquals(alongZ, shape(post, x.func_185907_a(quarter)));
			assertEquals(alongX, shape(post, z.func_185907_a(quarter)));
			assertEquals(upright, shape(post, up.func_185907_a(quarter)));
		}
		assertEquals(alongX, shape(post, x.func_185907_a(Rotation.CLOCKWISE_180)));
		assertEquals(alongZ, shape(post, z.func_185907_a(Rotation.CLOCKWISE_180)));
	}

	@Test
	void conesAndBarrelsFallAndStandOneAndAHalfBlocksTall() {
		for (Block block : Arrays.asList(TrafficConeBlock.block, TrafficBarrelBlock.block)) {
			assertTrue(block instanceof FallingBlock);
			// The shape is 12 wide from 2 to 14, and 24 tall, so it rises half a block above its
			// own space.
			assertEquals("2 0 2 14 24 14", shape(block, block.func_176223_P()));
		}
	}

	@Test
	void reflectorsAreFallingGlowingPadsThatFaceThePlayer() {
		for (Block block : Arrays.asList(YellowRoadReflectorBlock.block, WhiteRedRoadReflectorBlock.block)) {
			assertTrue(block instanceof FallingBlock);
			// The default state gives light 1, and entities pass through because the block has no
			// collision.
			assertEquals(1, block.getLightValue(block.func_176223_P()));
			assertFalse(block.hasCollision());
			DirectionProperty facing = YellowRoadReflectorBlock.CustomBlock.FACING;
			// Looking west places a reflector that faces east, toward the player.
			assertEquals(Direction.EAST, placed(block, Direction.WEST, Direction.UP).func_177229_b(facing));
			// The pad is 6 long, 3 wide and 1 high. Its long side runs along the facing's axis:
			// looking south or north gives the z pad, and looking west or east gives the x pad.
			String alongZ = "6.5 0 5 9.5 1 11", alongX = "5 0 6.5 11 1 9.5";
			assertEquals(alongZ, shape(block, placed(block, Direction.SOUTH, Direction.UP)));
			assertEquals(alongX, shape(block, placed(block, Direction.WEST, Direction.UP)));
			assertEquals(alongX, shape(block, placed(block, Direction.EAST, Direction.UP)));
			assertEquals(alongZ, shape(block, placed(block, Direction.NORTH, Direction.UP)));
		}
	}
}
