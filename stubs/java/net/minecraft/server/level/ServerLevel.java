// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.server.level;

import java.nio.file.Path;
import java.util.*;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;
	private final List<ServerPlayer> players = new ArrayList<>();
	private final RandomSource random = RandomSource.create();

	public ServerLevel(MinecraftServer server, Path dataFolder) {
		this.server = server;
		this.dataStorage = new DimensionDataStorage(dataFolder);
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	public RecipeManager recipeAccess() {
		return server.getRecipeManager();
	}

	public List<ServerPlayer> players() {
		return players;
	}

	// particles are drawn by the client's renderer, which this stand-in does not have
	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
		// Always 0; Minecraft returns how many players the particles were sent to.
		return 0;
	}

	@Override
	public boolean addFreshEntity(Entity entity) {
		server.print("[entity] " + entity);
		return super.addFreshEntity(entity);
	}

	// one game tick: the block ticks that are due, then LevelTickEvent.Post
	public void tick() {
		// Only advances time and runs due block ticks; Minecraft also ticks entities, chunks and
		// weather, and NeoForge posts LevelTickEvent.Pre first.
		gameTime++;
		List<ScheduledTick> due = scheduledTicks.stream().filter(tick -> tick.dueTime() <= gameTime).toList();
		scheduledTicks.removeAll(due);
		for (ScheduledTick tick : due) {
			BlockState state = getBlockState(tick.pos());
			if (state.getBlock() == tick.block())
				tick.block().tick(state, this, tick.pos(), random);
		}
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
	}
}
