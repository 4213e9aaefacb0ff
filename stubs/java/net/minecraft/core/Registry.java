// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final ResourceLocation defaultKey;
	private final Map<ResourceLocation, T> byLocation = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key, String defaultKey) {
		this.key = key;
		this.defaultKey = defaultKey == null ? null : ResourceLocation.parse(defaultKey);
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	/**
	 * Accepts registrations at any time, while Minecraft's registries throw once frozen.
	 */
	public <V extends T> V register(ResourceLocation location, V value) {
		if (byLocation.putIfAbsent(location, value) != null)
			throw new IllegalStateException("Duplicate registration " + location + " in " + key.location());
		byValue.put(value, location);
		return value;
	}

	public T getValue(ResourceLocation location) {
		T value = byLocation.get(location);
		return value != null || defaultKey == null ? value : byLocation.get(defaultKey);
	}

	public ResourceLocation getKey(T value) {
		ResourceLocation location = byValue.get(value);
		return location != null ? location : defaultKey;
	}

	public boolean containsKey(ResourceLocation location) {
		return byLocation.containsKey(location);
	}

	public Set<ResourceLocation> keySet() {
		return byLocation.keySet();
	}
}
