// Stand-in for NeoForge 21.4: only what cp_lib calls.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) {
	public enum Type {
		COMMON, CLIENT, SERVER
	}
}
