// Stand-in for NeoForge 21.4: only what cp_lib calls.
package net.neoforged.fml;

import java.util.*;
import java.util.function.BiConsumer;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModContainer> mods = new LinkedHashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public void add(ModContainer container) {
		mods.put(container.getModId(), container);
	}

	public boolean isLoaded(String modId) {
		return mods.containsKey(modId);
	}

	public void forEachModContainer(BiConsumer<String, ModContainer> action) {
		mods.forEach(action);
	}
}
