// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, String> tags = new LinkedHashMap<>();
	private final Map<String, CompoundTag> compounds = new LinkedHashMap<>();

	public void putString(String key, String value) {
		tags.put(key, value);
	}

	public String getString(String key) {
		return tags.getOrDefault(key, "");
	}

	public void putInt(String key, int value) {
		// Stored as text, so getString returns the digits, where Minecraft gives "" for a
		// non-string tag.
		tags.put(key, Integer.toString(value));
	}

	public int getInt(String key) {
		return Integer.parseInt(tags.getOrDefault(key, "0"));
	}

	public void put(String key, CompoundTag tag) {
		compounds.put(key, tag);
	}

	public CompoundTag getCompound(String key) {
		return compounds.getOrDefault(key, new CompoundTag());
	}

	public Set<String> getAllKeys() {
		Set<String> keys = new LinkedHashSet<>(tags.keySet());
		keys.addAll(compounds.keySet());
		return keys;
	}
}
