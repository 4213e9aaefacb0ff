/*
 * Registers two pairs of source and flowing fluids. Each pair shares one Properties object that
 * names its fluid type, source and flowing fluid through suppliers. The suppliers resolve only
 * when called, so the fluids and their properties can point at each other without an
 * initialization cycle.
 */
package cn.cp.lib.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CpLibModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(Registries.FLUID, "cp_lib");
	/**
	 * The lambda runs when the registry fires, after static initialization has set the PROPERTIES
	 * fields below. The qualified name lets it refer to a field declared further down.
	 */
	public static final DeferredHolder<Fluid, BaseFlowingFluid> EXCESSIVELY_SWEET_WATER = REGISTRY.register("excessively_sweet_water", () -> new BaseFlowingFluid.Source(CpLibModFluids.EXCESSIVELY_SWEET_WATER_PROPERTIES));
	public static final DeferredHolder<Fluid, BaseFlowingFluid> FLOWING_EXCESSIVELY_SWEET_WATER = REGISTRY.register("flowing_excessively_sweet_water", () -> new BaseFlowingFluid.Flowing(CpLibModFluids.EXCESSIVELY_SWEET_WATER_PROPERTIES));
	public static final DeferredHolder<Fluid, BaseFlowingFluid> DRAGON_BREATH = REGISTRY.register("dragon_breath", () -> new BaseFlowingFluid.Source(CpLibModFluids.DRAGON_BREATH_PROPERTIES));
	public static final DeferredHolder<Fluid, BaseFlowingFluid> FLOWING_DRAGON_BREATH = REGISTRY.register("flowing_dragon_breath", () -> new BaseFlowingFluid.Flowing(CpLibModFluids.DRAGON_BREATH_PROPERTIES));

	private static final BaseFlowingFluid.Properties EXCESSIVELY_SWEET_WATER_PROPERTIES = new BaseFlowingFluid.Properties(() -> CpLibModFluidTypes.EXCESSIVELY_SWEET_WATER_TYPE.get(), () -> EXCESSIVELY_SWEET_WATER.get(),
			() -> FLOWING_EXCESSIVELY_SWEET_WATER.get());
	private static final BaseFlowingFluid.Properties DRAGON_BREATH_PROPERTIES = new BaseFlowingFluid.Properties(() -> CpLibModFluidTypes.DRAGON_BREATH_TYPE.get(), () -> DRAGON_BREATH.get(), () -> FLOWING_DRAGON_BREATH.get());
}
