/*
 * Defines a posted stop sign that faces one of four horizontal directions. The facing is chosen at
 * placement, carried through rotation and mirroring, and used to pick the outline shape. The block
 * is not solid, lets sky light through and renders in the cutout layer on the client. It registers
 * through a deferred block supplier, an item supplier that reads the injected holder, and a
 * fallback self-drop.
 */
package com.brarador.roadaccoutrements.block;

import com.brarador.roadaccoutrements.RoadAccoutrementsModElements;
import com.brarador.roadaccoutrements.itemgroup.RoadAccoutrementsItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@RoadAccoutrementsModElements.ModElement.Tag
public class PostedStopSignBlock extends RoadAccoutrementsModElements.ModElement {
	/**
	 * Null until Forge injects the registered sign. Both the item supplier and clientLoad read it,
	 * so they need injection to have happened first.
	 */
	@ObjectHolder("road_accoutrements:posted_stop_sign")
	public static final Block block = null;
	public PostedStopSignBlock(RoadAccoutrementsModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Deferred, so the block's registry name is read only after the block itself is
		// registered.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(RoadAccoutrementsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// The cutout layer draws fully transparent texture pixels as holes. It runs only on the
		// client and needs the holder already filled.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	public static class CustomBlock extends Block {
		/**
		 * Limited to the four horizontal directions, so placement and rotation never produce UP or
		 * DOWN.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// Besides hardness 1, resistance 10 and light 0, the block is marked not solid and its
			// last predicate returns false for every position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
					.func_226896_b_().func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true)
					.func_235828_a_((bs, br, bp) -> false));
			// NORTH is only the starting state; placement always overwrites it.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("posted_stop_sign");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Sky light passes down through the sign in every state.
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Every branch shifts its shape by this offset for the position, which is zero unless
			// the block declares an offset type.
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(FACING)) {
				case NORTH:
					// NORTH, in sixteenths of a block: a 16-wide plate spanning y 8 to 24 and z
					// 6.5 to 7, joined with a 2 by 2 pole spanning y 0 to 24 at x and z 7 to 9.
					// The outline therefore reaches half a block above this block space.
					return VoxelShapes
							.func_197872_a(
									Block.func_208617_a(0, 8, 6.5, 16, 24, 7),
									Block.func_208617_a(7, 0, 7, 9, 24, 9))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST:
					return VoxelShapes
							.func_197872_a(
									Block.func_208617_a(9.5, 8, 0, 9, 24, 16),
									Block.func_208617_a(9, 0, 7, 7, 24, 9))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST:
					return VoxelShapes
							.func_197872_a(
									Block.func_208617_a(6.5, 8, 16, 7, 24, 0),
									Block.func_208617_a(7, 0, 9, 9, 24, 7))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case SOUTH:
				// SOUTH, and any value without its own label, ends up in this branch.
				default:
					return VoxelShapes
							.func_197872_a(
									Block.func_208617_a(16, 8, 9.5, 0, 24, 9),
									Block.func_208617_a(9, 0, 9, 7, 24, 7))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING has to be registered here, or the default-state and placement calls that set
			// it would fail.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Turns the stored facing by the rotation; for example, NORTH with CLOCKWISE_90
			// becomes EAST.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Converts the mirror into the rotation it implies for the current facing, then
			// rotates the whole state by that rotation through the method above.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Turns the sign back toward the player: someone placing it while looking NORTH gets
			// FACING SOUTH.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The sign drops itself, one item, only when the loot table returns an empty list.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
