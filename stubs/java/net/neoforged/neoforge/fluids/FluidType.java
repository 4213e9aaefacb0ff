// Stand-in for NeoForge 21.4: only what cp_lib calls.
package net.neoforged.neoforge.fluids;

public class FluidType {
	public FluidType(Properties properties) {
	}

	public static final class Properties {
		public static Properties create() {
			return new Properties();
		}
	}
}
