// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

// the stand-in makes block entities through EntityBlock.newBlockEntity, as the game does on placement
public class BlockEntityType<T extends BlockEntity> {
	public BlockEntityType(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
	}

	@FunctionalInterface
	public interface BlockEntitySupplier<T extends BlockEntity> {
		T create(BlockPos pos, BlockState state);
	}
}
