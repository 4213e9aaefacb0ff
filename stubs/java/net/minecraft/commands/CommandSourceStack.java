// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;

public class CommandSourceStack {
	private final ServerLevel level;
	private final MinecraftServer server;
	private final Entity entity;
	private final int permissionLevel;
	private boolean silent;

	/**
	 * Drops source, position, rotation and names, which Minecraft keeps; sendFailure prints to the
	 * server, not to the source.
	 */
	public CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this.level = level;
		this.server = server;
		this.entity = entity;
		this.permissionLevel = permissionLevel;
	}

	public CommandSourceStack withSuppressedOutput() {
		CommandSourceStack silent = new CommandSourceStack(null, null, null, level, permissionLevel, null, null, server, entity);
		silent.silent = true;
		return silent;
	}

	public boolean hasPermission(int level) {
		return permissionLevel >= level;
	}

	public ServerLevel getLevel() {
		return level;
	}

	public Entity getEntity() {
		return entity;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public void sendFailure(Component message) {
		if (!silent)
			server.print(message.getString());
	}
}
