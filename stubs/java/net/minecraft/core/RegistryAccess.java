// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
	RegistryAccess EMPTY = new RegistryAccess() {
	};
}
