// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.level.block;

import java.io.*;
import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class Blocks {
	// the vanilla ids that cp_lib's mappings, tags and tests name: "block|blockitem|item <id> [max age]"
	public static final List<String[]> VANILLA_IDS = new ArrayList<>();
	private static int nextMaxAge;
	public static final Block AIR = BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace("air"), new Block(BlockBehaviour.Properties.of()));

	static {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(Blocks.class.getResourceAsStream("/vanilla_ids.txt")))) {
			for (String line; (line = reader.readLine()) != null;)
				if (!line.isBlank())
					VANILLA_IDS.add(line.trim().split(" +"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		for (String[] entry : VANILLA_IDS) {
			if (entry[0].startsWith("block")) {
				nextMaxAge = entry.length > 2 ? Integer.parseInt(entry[2]) : -1;
				// Each block gets only an optional age property and default behaviour, where
				// Minecraft blocks carry their own states and classes.
				BuiltInRegistries.BLOCK.register(ResourceLocation.parse(entry[1]), new Block(BlockBehaviour.Properties.of()) {
					@Override
					protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
						if (nextMaxAge >= 0)
							builder.add(IntegerProperty.create("age", 0, nextMaxAge));
					}
				});
			}
		}
	}
}
