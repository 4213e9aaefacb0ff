/*
 * Sets up the mod. The constructor attaches every deferred registry, the attachment types and the
 * common config to the mod event bus, and subscribes registerNetworking to payload registration.
 * Network messages collect in a static map through addNetworkMessage. When the payload event
 * fires, each message is registered as bidirectional under the cp_lib namespace and the map is
 * then closed, so any message must be added before that event.
 */
package cn.cp.lib;

import cn.cp.lib.configuration.CropariumConfigConfiguration;
import cn.cp.lib.init.CpLibModBlockEntities;
import cn.cp.lib.init.CpLibModBlocks;
import cn.cp.lib.init.CpLibModFluidTypes;
import cn.cp.lib.init.CpLibModFluids;
import cn.cp.lib.init.CpLibModItems;
import cn.cp.lib.init.CpLibModTabs;
import cn.cp.lib.network.CpLibModVariables;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("cp_lib")
public class CpLibMod {
	public static final Logger LOGGER = LogManager.getLogger(CpLibMod.class);
	public static final String MODID = "cp_lib";

	public CpLibMod(IEventBus modEventBus, ModContainer modContainer) {
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, this::registerNetworking);
		CpLibModBlocks.REGISTRY.register(modEventBus);
		CpLibModFluidTypes.REGISTRY.register(modEventBus);
		CpLibModFluids.REGISTRY.register(modEventBus);
		CpLibModItems.REGISTRY.register(modEventBus);
		CpLibModBlockEntities.REGISTRY.register(modEventBus);
		CpLibModTabs.REGISTRY.register(modEventBus);
		CpLibModVariables.ATTACHMENT_TYPES.register(modEventBus);
		modContainer.registerConfig(ModConfig.Type.COMMON, CropariumConfigConfiguration.SPEC);
	}

	private static boolean networkingRegistered = false;
	/**
	 * Keyed by payload type, so adding the same type twice keeps only the later codec and handler.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	/**
	 * Throws IllegalStateException once registerNetworking has run, because a message added after
	 * that point would never reach the registrar.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	/**
	 * The raw casts are needed because the map's wildcard values lose the tie between each entry's
	 * payload type and its record's type parameter.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		// Set only after every collected message has been handed to the registrar.
		networkingRegistered = true;
	}
}
