package cn.cp.lib.block.entity;

import cn.cp.lib.init.CpLibModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

public class ReactorCoreBlockEntity extends BlockEntity {
	private final ItemStackHandler modules = new ItemStackHandler(4);

	public ReactorCoreBlockEntity(BlockPos position, BlockState state) {
		super(CpLibModBlockEntities.REACTOR_CORE.get(), position, state);
	}

	public ItemStackHandler getItemHandler() {
		return modules;
	}
}
