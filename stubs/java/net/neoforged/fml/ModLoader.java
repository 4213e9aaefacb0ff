// Stand-in for NeoForge 21.4: only what cp_lib calls.
package net.neoforged.fml;

import net.neoforged.bus.api.*;
import net.neoforged.fml.event.IModBusEvent;

// one mod bus, shared by every mod the host loads
public class ModLoader {
	private static final IEventBus MOD_BUS = BusBuilder.builder().markerType(IModBusEvent.class).build();

	public static IEventBus getModBus() {
		return MOD_BUS;
	}

	public static <T extends Event & IModBusEvent> void postEvent(T event) {
		MOD_BUS.post(event);
	}
}
