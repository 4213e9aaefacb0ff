// Stand-in for NeoForge 21.4: only what cp_lib calls.
package net.neoforged.neoforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	private static MinecraftServer currentServer;

	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	/**
	 * Only stores it; NeoForge also posts ServerAboutToStartEvent.
	 */
	public static void handleServerAboutToStart(MinecraftServer server) {
		currentServer = server;
	}
}
