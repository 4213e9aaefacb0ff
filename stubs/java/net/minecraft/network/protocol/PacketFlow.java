// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.network.protocol;

public enum PacketFlow {
	SERVERBOUND, CLIENTBOUND
}
