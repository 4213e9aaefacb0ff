// Stand-in for NeoForge 21.4: only what cp_lib calls.
package net.neoforged.neoforge.fluids;

import net.minecraft.world.level.material.Fluid;

public class FluidStack {
	public static final FluidStack EMPTY = new FluidStack(null, 0);
	private final Fluid fluid;
	private final int amount;

	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	public Fluid getFluid() {
		// Null for EMPTY; NeoForge returns Fluids.EMPTY there.
		return fluid;
	}

	public int getAmount() {
		return amount;
	}
}
