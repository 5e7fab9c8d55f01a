/*
 * Registers a falling, horizontally facing road reflector named white_red_road_reflector with its
 * block item, and keeps its FACING value consistent through placement, rotation and mirroring.
 * FACING is added to the state container, the constructor then sets a NORTH default, and the
 * placement, rotate and mirror overrides each change only that property. The outline switch reads
 * FACING back to pick a box. As in the other blocks, the item supplier and clientLoad read the
 * injected holder, so the block must be registered first.
 */
package com.brarador.roadaccoutrements.block;

import com.brarador.roadaccoutrements.RoadAccoutrementsModElements;
import com.brarador.roadaccoutrements.itemgroup.RoadAccoutrementsItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FallingBlock;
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
public class WhiteRedRoadReflectorBlock extends RoadAccoutrementsModElements.ModElement {
	/**
	 * Null until the registry injects the block registered under this name; the item supplier and
	 * clientLoad both read it.
	 */
	@ObjectHolder("road_accoutrements:white_red_road_reflector")
	public static final Block block = null;
	public WhiteRedRoadReflectorBlock(RoadAccoutrementsModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda calls a method on block, so it throws a NullPointerException if it runs
		// before injection; the item copies the block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(RoadAccoutrementsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only render-layer assignment, made during client setup after the holder is
		// filled.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}

	public static class CustomBlock extends FallingBlock {
		/**
		 * Reuses HorizontalBlock's facing property, so FACING holds only horizontal directions,
		 * which the shape switch below covers.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 1).func_200942_a().func_226896_b_().func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true)
					.func_235828_a_((bs, br, bp) -> false));
			// Replaces the default state with one facing NORTH; this works only because FACING was
			// registered in the state container.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("white_red_road_reflector");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState blockstate, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
			// The offset is added to whichever box the switch picks, so the outline follows any
			// per-position offset.
			Vector3d offset = blockstate.func_191059_e(worldIn, pos);

			// NORTH and the default case span 6.5 to 9.5 on x and 5 to 11 on z. EAST and WEST span
			// 5 to 11 on x and 6.5 to 9.5 on z, so the long side turns with the facing. Every box
			// is 0 to 1 high.
			switch (blockstate.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_216384_a(Block.func_208617_a(6.5, 0, 5, 9.5, 1, 11)).func_197751_a(offset.field_72450_a, offset.field_72448_b,
						offset.field_72449_c);
			case EAST:
				return VoxelShapes.func_216384_a(Block.func_208617_a(11, 0, 6.5, 5, 1, 9.5)).func_197751_a(offset.field_72450_a, offset.field_72448_b,
						offset.field_72449_c);
			case WEST:
				return VoxelShapes.func_216384_a(Block.func_208617_a(5, 0, 9.5, 11, 1, 6.5)).func_197751_a(offset.field_72450_a, offset.field_72448_b,
						offset.field_72449_c);
			// Any facing other than NORTH, EAST or WEST lands here, which among horizontal values
			// is SOUTH.
			default:
				return VoxelShapes.func_216384_a(Block.func_208617_a(9.5, 0, 11, 6.5, 1, 5)).func_197751_a(offset.field_72450_a, offset.field_72448_b,
						offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Adds FACING to this block's states; without it, the default-state call in the
			// constructor and every FACING read or write would fail.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Reads the current facing, lets the rotation map it to a new direction, and stores
			// the result, so a rotated structure turns the reflector with it.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Turns the mirror into a rotation based on the current facing and applies it to the
			// whole state, which changes only FACING here.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Starts from the default state and sets FACING from the placement context's direction
			// after passing it through func_176734_d; nothing else differs from the default.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Uses the loot-table drops when present; an empty list is replaced by one reflector,
			// so the result always holds at least one stack.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
