// Stand-in for NeoForge 21.4: only what cp_lib calls.
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.network.*;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class PacketDistributor {
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		deliver(player, PayloadRegistrar.getRegistration(payload.type()), payload);
	}

	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload) {
		for (ServerPlayer player : level.players())
			sendToPlayer(player, payload);
	}

	public static void sendToAllPlayers(CustomPacketPayload payload) {
		for (ServerLevel level : ServerLifecycleHooks.getCurrentServer().getAllLevels())
			sendToPlayersInDimension(level, payload);
	}

	// the stand-in's connection: the payload is encoded to bytes, decoded again and handled as the client would
	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> void deliver(ServerPlayer player, PayloadRegistrar.Registration<T> registration, CustomPacketPayload payload) {
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(player.registryAccess());
		registration.codec().encode(buffer, (T) payload);
		// The handler runs in the server process, not on a client.
		registration.handler().handle(registration.codec().decode(buffer), new IPayloadContext() {
			@Override
			public Connection connection() {
				return player.connection;
			}

			@Override
			public Player player() {
				return player;
			}

			@Override
			public PacketFlow flow() {
				return PacketFlow.CLIENTBOUND;
			}

			@Override
			public CompletableFuture<Void> enqueueWork(Runnable task) {
				// Runs the task at once on the calling thread, where NeoForge submits it to the
				// receiving side's main-thread executor.
				return CompletableFuture.runAsync(task, Runnable::run);
			}
		});
	}
}
