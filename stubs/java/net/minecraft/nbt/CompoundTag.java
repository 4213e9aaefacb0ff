// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, String> tags = new LinkedHashMap<>();

	public void putString(String key, String value) {
		tags.put(key, value);
	}

	public String getString(String key) {
		return tags.getOrDefault(key, "");
	}

	public Set<String> getAllKeys() {
		return tags.keySet();
	}
}
