/*
 * Block entity for both reactor core blocks, holding four module slots. The slots are written to
 * and read back from the Modules tag. getItemHandler hands out the same handler object that
 * CpLibModBlockEntities registers as the item-handler capability, so outside inserts and
 * extractions change the saved contents directly.
 */
package cn.cp.lib.block.entity;

import cn.cp.lib.init.CpLibModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

public class ReactorCoreBlockEntity extends BlockEntity {
	/**
	 * Any slot change calls setChanged so the block entity is marked for saving.
	 */
	private final ItemStackHandler modules = new ItemStackHandler(4) {
		@Override
		protected void onContentsChanged(int slot) {
			setChanged();
		}
	};

	public ReactorCoreBlockEntity(BlockPos position, BlockState state) {
		super(CpLibModBlockEntities.REACTOR_CORE.get(), position, state);
	}

	@Override
	public void loadAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.loadAdditional(compound, lookupProvider);
		modules.deserializeNBT(lookupProvider, compound.getCompound("Modules"));
	}

	@Override
	public void saveAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.saveAdditional(compound, lookupProvider);
		compound.put("Modules", modules.serializeNBT(lookupProvider));
	}

	public ItemStackHandler getItemHandler() {
		return modules;
	}
}
