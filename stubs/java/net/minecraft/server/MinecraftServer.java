// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.server;

import java.io.PrintStream;
import java.nio.file.Path;
import java.util.*;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final PrintStream console;
	private final Commands commands = new Commands();
	private final RecipeManager recipeManager = new RecipeManager();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

	public MinecraftServer(Path worldFolder, PrintStream console) {
		this.console = console;
		levels.put(Level.OVERWORLD, new ServerLevel(this, worldFolder.resolve("data")));
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public Iterable<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public Commands getCommands() {
		return commands;
	}

	public RecipeManager getRecipeManager() {
		return recipeManager;
	}

	public void tickServer() {
		for (ServerLevel level : getAllLevels())
			level.tick();
	}

	// saves every level's saved data into the world folder
	public void stopServer() {
		for (ServerLevel level : getAllLevels())
			level.getDataStorage().save();
	}

	public void print(String line) {
		console.println(line);
	}
}
