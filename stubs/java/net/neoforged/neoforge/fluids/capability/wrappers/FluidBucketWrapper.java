// Stand-in for NeoForge 21.4: only what cp_lib calls.
package net.neoforged.neoforge.fluids.capability.wrappers;

import net.minecraft.world.item.*;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandlerItem;

public class FluidBucketWrapper implements IFluidHandlerItem {
	protected ItemStack container;

	public FluidBucketWrapper(ItemStack container) {
		this.container = container;
	}

	public FluidStack getFluid() {
		return container.getItem() instanceof BucketItem bucket ? new FluidStack(bucket.content, 1000) : FluidStack.EMPTY;
	}

	@Override
	public int getTanks() {
		return 1;
	}

	@Override
	public FluidStack getFluidInTank(int tank) {
		return getFluid();
	}
}
