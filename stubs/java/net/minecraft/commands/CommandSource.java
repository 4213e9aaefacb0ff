// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	CommandSource NULL = message -> {
	};

	void sendSystemMessage(Component message);
}
