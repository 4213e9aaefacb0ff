/*
 * Takes the top block of a column crop when the block below is the same block. The top is replaced
 * by air and returned as one item, smelted if fire is set. A block standing on anything else
 * yields an empty stack.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class StackAgricuturalCropHandlingProcedure {
	public static ItemStack execute(LevelAccessor world, double x, double y, double z, boolean fire) {
		BlockPos pos = BlockPos.containing(x, y, z);
		BlockState blockstate = world.getBlockState(pos);
		ItemStack result = ItemStack.EMPTY;
		if (world.getBlockState(pos.below()).getBlock() == blockstate.getBlock()) {
			result = new ItemStack(blockstate.getBlock());
			if (fire)
				result = GetSmeltItemProcedure.execute(world, result).copy();
			world.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
		}
		return result;
	}
}
