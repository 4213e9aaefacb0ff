/*
 * Registers the fluid types for the excessively_sweet_water and dragon_breath fluids, both with
 * default FluidType properties. CpLibModFluids links each type to its source and flowing fluid.
 */
package cn.cp.lib.init;

import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class CpLibModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, "cp_lib");
	public static final DeferredHolder<FluidType, FluidType> EXCESSIVELY_SWEET_WATER_TYPE = REGISTRY.register("excessively_sweet_water", () -> new FluidType(FluidType.Properties.create()));
	public static final DeferredHolder<FluidType, FluidType> DRAGON_BREATH_TYPE = REGISTRY.register("dragon_breath", () -> new FluidType(FluidType.Properties.create()));
}
