// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
	private final BlockEntityType<?> type;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
	}

	public BlockEntityType<?> getType() {
		return type;
	}

	public void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
	}

	public void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
	}

	/**
	 * Does nothing; Minecraft marks the chunk unsaved and updates neighbouring comparators.
	 */
	public void setChanged() {
	}
}
