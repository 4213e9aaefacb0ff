// Stand-in for NeoForge 21.4: only what cp_lib calls.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.*;

public class NeoForge {
	public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
