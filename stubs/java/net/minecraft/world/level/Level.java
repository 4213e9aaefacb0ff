// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.level;

import com.mojang.brigadier.StringReader;

import java.util.*;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.extensions.ILevelExtension;

public abstract class Level implements LevelAccessor, ILevelExtension {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	protected long gameTime;

	protected record ScheduledTick(BlockPos pos, Block block, long dueTime) {
	}

	/**
	 * Fixed to server side; the game's depends on the level.
	 */
	public boolean isClientSide() {
		return false;
	}

	public RegistryAccess registryAccess() {
		return RegistryAccess.EMPTY;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		blocks.put(pos, state);
		// The game calls onRemove and onPlace on any state change; this stub calls them only when
		// the block changes.
		if (old.getBlock() != state.getBlock()) {
			old.getBlock().onRemove(old, this, pos, state, false);
			blockEntities.remove(pos);
			if (state.getBlock() instanceof EntityBlock entityBlock)
				blockEntities.put(pos, entityBlock.newBlockEntity(pos, state));
			state.getBlock().onPlace(state, this, pos, old, false);
		}
		return true;
	}

	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void scheduleTick(BlockPos pos, Block block, int delay) {
		scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	// the host's chunk storage
	public CompoundTag saveBlocks() {
		CompoundTag tag = new CompoundTag();
		blocks.forEach((pos, state) -> {
			CompoundTag block = new CompoundTag();
			block.putString("state", state.toString());
			if (blockEntities.containsKey(pos))
				blockEntities.get(pos).saveAdditional(block, registryAccess());
			scheduledTicks.stream().filter(tick -> tick.pos().equals(pos) && tick.block() == state.getBlock()).findFirst().ifPresent(tick -> block.putInt("tick", (int) (tick.dueTime() - gameTime)));
			tag.put(pos.getX() + " " + pos.getY() + " " + pos.getZ(), block);
		});
		return tag;
	}

	public void loadBlocks(CompoundTag tag) throws Exception {
		for (String key : tag.getAllKeys()) {
			BlockPos pos = Commands.pos(key.split(" "), 0);
			CompoundTag block = tag.getCompound(key);
			BlockState state = new BlockStateArgument().parse(new StringReader(block.getString("state"))).getState();
			blocks.put(pos, state);
			if (state.getBlock() instanceof EntityBlock entityBlock) {
				blockEntities.put(pos, entityBlock.newBlockEntity(pos, state));
				blockEntities.get(pos).loadAdditional(block, registryAccess());
			}
			if (block.getAllKeys().contains("tick"))
				scheduleTick(pos, state.getBlock(), block.getInt("tick"));
		}
	}
}
