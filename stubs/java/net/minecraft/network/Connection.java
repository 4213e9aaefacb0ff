// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
	public void disconnect(Component reason) {
		System.out.println("Disconnected: " + reason.getString());
	}
}
