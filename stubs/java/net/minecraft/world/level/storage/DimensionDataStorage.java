// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.level.storage;

import com.google.gson.Gson;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

// saved data lives in <world>/data/<name>.dat, here as the tag in JSON
public class DimensionDataStorage {
	private final Path dataFolder;
	private final Map<String, SavedData> cache = new HashMap<>();

	public DimensionDataStorage(Path dataFolder) {
		this.dataFolder = dataFolder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, key -> {
			try (Reader reader = Files.newBufferedReader(dataFolder.resolve(name + ".dat"))) {
				// Loading and saving get an empty registry lookup, where the game passes the
				// server's registries.
				return factory.deserializer().apply(new Gson().fromJson(reader, CompoundTag.class), RegistryAccess.EMPTY);
			} catch (NoSuchFileException e) {
				return factory.constructor().get();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	public void save() {
		cache.forEach((name, data) -> {
			try {
				if (data.isDirty())
					Files.writeString(Files.createDirectories(dataFolder).resolve(name + ".dat"), new Gson().toJson(data.save(new CompoundTag(), RegistryAccess.EMPTY)));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			data.setDirty(false);
		});
	}
}
