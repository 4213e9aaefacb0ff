// Stand-in for NeoForge 21.4: only what cp_lib calls.
package net.neoforged.neoforge.fluids;

import java.util.function.Supplier;

import net.minecraft.world.level.material.Fluid;

public abstract class BaseFlowingFluid extends Fluid {
	/**
	 * Properties are ignored here; NeoForge stores their fluid type and their still and flowing
	 * suppliers.
	 */
	protected BaseFlowingFluid(Properties properties) {
	}

	public static class Source extends BaseFlowingFluid {
		public Source(Properties properties) {
			super(properties);
		}
	}

	public static class Flowing extends BaseFlowingFluid {
		public Flowing(Properties properties) {
			super(properties);
		}
	}

	public static class Properties {
		public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
		}
	}
}
