// Stand-in for NeoForge 21.4: only what cp_lib calls.
package net.neoforged.neoforge.network.registration;

import java.util.*;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
	private static final Map<CustomPacketPayload.Type<?>, Registration<?>> REGISTERED = new HashMap<>();

	public record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playBidirectional(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		// A repeated type silently replaces the earlier registration here; NeoForge rejects
		// duplicates.
		REGISTERED.put(type, new Registration<>(codec, handler));
		return this;
	}

	public static Registration<?> getRegistration(CustomPacketPayload.Type<?> type) {
		Registration<?> registration = REGISTERED.get(type);
		if (registration == null)
			throw new IllegalStateException("Unknown payload " + type.id() + ": it was never registered");
		return registration;
	}
}
