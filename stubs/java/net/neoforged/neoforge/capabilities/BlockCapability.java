// Stand-in for NeoForge 21.4: only what cp_lib calls.
package net.neoforged.neoforge.capabilities;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class BlockCapability<T, C> {
	final Map<BlockEntityType<?>, ICapabilityProvider<BlockEntity, C, T>> providers = new HashMap<>();

	public T getCapability(Level level, BlockPos pos, BlockState state, BlockEntity blockEntity, C context) {
		// Only block entity providers count here; NeoForge also checks per-block providers.
		ICapabilityProvider<BlockEntity, C, T> provider = blockEntity == null ? null : providers.get(blockEntity.getType());
		return provider == null ? null : provider.getCapability(blockEntity, context);
	}
}
