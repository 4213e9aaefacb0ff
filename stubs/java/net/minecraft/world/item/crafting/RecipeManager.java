// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.item.crafting;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RecipeManager {
	private final List<RecipeHolder<SmeltingRecipe>> smelting = new ArrayList<>();

	// reads every data/<namespace>/recipe/*.json of type minecraft:smelting
	public RecipeManager() {
		for (Path file : Main.findResources("data/[^/]+/recipe/[^/]+\\.json")) {
			try (Reader reader = Files.newBufferedReader(file)) {
				JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
				// Unlike the game, ids get the minecraft namespace from the file name alone, and
				// only single item id ingredients are read.
				if (json.get("type").getAsString().equals("minecraft:smelting"))
					smelting.add(new RecipeHolder<>(ResourceLocation.parse(file.getFileName().toString().replace(".json", "")),
							new SmeltingRecipe(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(json.get("ingredient").getAsString())),
									new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(json.getAsJsonObject("result").get("id").getAsString()))))));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	@SuppressWarnings("unchecked")
	public <T> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, SingleRecipeInput input, Level level) {
		if (type != RecipeType.SMELTING)
			return Optional.empty();
		return smelting.stream().filter(recipe -> recipe.value().matches(input)).findFirst().map(recipe -> (RecipeHolder<T>) recipe);
	}
}
