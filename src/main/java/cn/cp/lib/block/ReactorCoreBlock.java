/*
 * Runs a reactor cycle at a fixed interval: placing the block schedules a tick after REACTOR_CYCLE
 * ticks, and each tick runs ReactorProcessingProcedure with the block's position and its tier when
 * ENABLE_REACTOR_CORE is on, then schedules the next tick. Its ReactorCoreBlockEntity holds the
 * modules, which are dropped when the block is replaced by a different one.
 */
package cn.cp.lib.block;

import cn.cp.lib.block.entity.ReactorCoreBlockEntity;
import cn.cp.lib.configuration.CropariumConfigConfiguration;
import cn.cp.lib.procedures.ReactorProcessingProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ReactorCoreBlock extends Block implements EntityBlock {
	private final int tier;

	public ReactorCoreBlock(BlockBehaviour.Properties properties, int tier) {
		super(properties);
		this.tier = tier;
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// The config value is a double cast to int; with the default 180.0, the first cycle runs
		// 180 ticks after placement.
		world.scheduleTick(pos, this, (int) (double) CropariumConfigConfiguration.REACTOR_CYCLE.get());
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		if (CropariumConfigConfiguration.ENABLE_REACTOR_CORE.get())
			ReactorProcessingProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), tier);
		// The next tick is scheduled even while the core is disabled, so the chain never stops;
		// both config values are read again on each cycle.
		world.scheduleTick(pos, this, (int) (double) CropariumConfigConfiguration.REACTOR_CYCLE.get());
	}

	@Override
	public void onRemove(BlockState blockstate, Level world, BlockPos pos, BlockState newState, boolean moving) {
		// A state change of the same block keeps the modules. Only a different block drops each
		// non-empty slot, as a copy, at the block's corner, and this happens before super.onRemove
		// removes the block entity.
		if (blockstate.getBlock() != newState.getBlock() && world.getBlockEntity(pos) instanceof ReactorCoreBlockEntity be) {
			for (int i = 0; i < be.getItemHandler().getSlots(); i++)
				if (!be.getItemHandler().getStackInSlot(i).isEmpty())
					world.addFreshEntity(new ItemEntity(world, pos.getX(), pos.getY(), pos.getZ(), be.getItemHandler().getStackInSlot(i).copy()));
		}
		super.onRemove(blockstate, world, pos, newState, moving);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new ReactorCoreBlockEntity(pos, state);
	}
}
