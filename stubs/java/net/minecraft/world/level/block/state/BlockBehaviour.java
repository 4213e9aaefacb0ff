// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
	}

	public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
	}

	public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	// collision and breaking time belong to the game's physics, which this stand-in does not have
	public static class Properties {
		public static Properties of() {
			return new Properties();
		}

		public Properties noCollission() {
			return this;
		}

		public Properties instabreak() {
			return this;
		}
	}
}
