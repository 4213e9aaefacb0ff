// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.server;

import com.google.gson.Gson;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final PrintStream console;
	private final Path blocksFile;
	private final Commands commands = new Commands();
	private final RecipeManager recipeManager = new RecipeManager();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

	public MinecraftServer(Path worldFolder, PrintStream console) {
		this.console = console;
		// Only an overworld is created, unlike Minecraft, which also loads the nether and the end.
		levels.put(Level.OVERWORLD, new ServerLevel(this, worldFolder.resolve("data")));
		// Blocks go into one Gson JSON file, where Minecraft keeps chunks in region files.
		blocksFile = worldFolder.resolve("blocks.dat");
		try {
			if (Files.exists(blocksFile))
				overworld().loadBlocks(new Gson().fromJson(Files.readString(blocksFile), CompoundTag.class));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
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

	// saves every level's saved data and the blocks into the world folder
	public void stopServer() {
		for (ServerLevel level : getAllLevels())
			level.getDataStorage().save();
		try {
			Files.createDirectories(blocksFile.getParent());
			Files.writeString(blocksFile, new Gson().toJson(overworld().saveBlocks()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void print(String line) {
		console.println(line);
	}
}
