// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.tags;

import com.google.gson.*;

import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<TagKey<?>, Set<ResourceLocation>> LOADED = new ConcurrentHashMap<>();

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	// the tag's values, read from data/<namespace>/tags/<registry>/<path>.json on every resource root
	public boolean contains(ResourceLocation id) {
		return LOADED.computeIfAbsent(this, tag -> {
			Set<ResourceLocation> values = new HashSet<>();
			try {
				for (URL url : Collections.list(TagKey.class.getClassLoader()
						.getResources("data/" + location.getNamespace() + "/tags/" + registry.location().getPath() + "/" + location.getPath() + ".json")))
					try (Reader reader = new InputStreamReader(url.openStream())) {
						// Entries are read as plain ids; unlike the game, #tag references and
						// object entries with id and required are not supported.
						for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values"))
							values.add(ResourceLocation.parse(value.getAsString()));
					}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			return values;
		}).contains(id);
	}
}
