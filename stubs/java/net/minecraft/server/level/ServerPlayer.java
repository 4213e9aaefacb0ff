// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.server.level;

import net.minecraft.commands.*;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.*;

public class ServerPlayer extends Player implements CommandSource {
	public final Connection connection = new Connection();
	private final String name;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, 0.5, 64, 0.5);
		this.name = name;
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, new Vec3(x, y, z), Vec2.ZERO, serverLevel(), 4, name, Component.literal(name), serverLevel().getServer(), this);
	}

	@Override
	public void displayClientMessage(Component message, boolean overlay) {
		// Ignores overlay, so action-bar text prints as chat, where Minecraft shows it above the
		// hotbar.
		sendSystemMessage(message);
	}

	@Override
	public void sendSystemMessage(Component message) {
		serverLevel().getServer().print(message.getString());
	}
}
