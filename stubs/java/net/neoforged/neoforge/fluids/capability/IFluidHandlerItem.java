// Stand-in for NeoForge 21.4: only what cp_lib calls.
package net.neoforged.neoforge.fluids.capability;

import net.neoforged.neoforge.fluids.FluidStack;

public interface IFluidHandlerItem {
	int getTanks();

	FluidStack getFluidInTank(int tank);
}
