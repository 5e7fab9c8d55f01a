// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): a block with its states, shapes, drops
// and tooltip.
package net.minecraft.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;

public class Block extends AbstractBlock implements IItemProvider {
	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState defaultState;

	public Block(AbstractBlock.Properties properties) {
		super(properties);
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>();
		func_206840_a(builder);
		Map<DirectionProperty, Direction> values = new HashMap<>();
		for (DirectionProperty property : builder.properties)
			values.put(property, property.values.get(0));
		// Only the base state is built, with each property at its first allowed value; Minecraft
		// builds every combination up front.
		field_176227_L = new StateContainer<>(new BlockState(this, values));
		defaultState = field_176227_L.func_177621_b();
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	protected final void func_180632_j(BlockState state) {
		defaultState = state;
	}

	public final BlockState func_176223_P() {
		return defaultState;
	}

	@Override
	public Item func_199767_j() {
		// Null for a block with no BlockItem, where Minecraft gives air.
		return Item.BLOCK_TO_ITEM.get(this);
	}

	public BlockState func_196258_a(BlockItemUseContext context) {
		return defaultState;
	}

	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		return state;
	}

	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		return state;
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {
		return func_208617_a(0, 0, 0, 16, 16, 16);
	}

	/**
	 * Fixed at false here; Minecraft gives true when the shape is not a full cube and no fluid is
	 * held.
	 */
	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		return false;
	}

	/**
	 * The drops of the loot table "namespace:blocks/path" that the context holds, if any.
	 */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		ResourceLocation name = getRegistryName();
		return builder.getDrops(new ResourceLocation(name.getNamespace(), "blocks/" + name.getPath()));
	}

	public void func_190948_a(ItemStack stack, IBlockReader reader, List<ITextComponent> tooltip, ITooltipFlag flag) {
	}

	/**
	 * A box given in sixteenths of a block, its corners in either order; shapes are in blocks.
	 */
	public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new VoxelShape(Collections.singletonList(new double[] {Math.min(x1, x2) / 16, Math.min(y1, y2) / 16, Math.min(z1, z2) / 16,
				Math.max(x1, x2) / 16, Math.max(y1, y2) / 16, Math.max(z1, z2) / 16}));
	}
}
