/*
 * Boots a host, then checks that both bucket items expose an item fluid handler holding one bucket
 * of their own fluid. It also checks that the ender pearl and shulker shell seeds carry a one-line
 * End tooltip, while iron seeds carry none.
 */
package cn.cp.lib.init;

import static org.junit.jupiter.api.Assertions.*;

import cn.cp.lib.Host;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandlerItem;

class CpLibModItemsTest {
	@TempDir
	Path run;

	@Test
	void eachBucketHoldsABucketOfItsFluid() {
		new Host(run);
		IFluidHandlerItem sweetWater = new ItemStack(CpLibModItems.EXCESSIVELY_SWEET_WATER_BUCKET.get()).getCapability(Capabilities.FluidHandler.ITEM);
		// For dragon breath only tank 0 is checked; the tank count is checked for sweet water
		// alone.
		FluidStack dragonBreath = new ItemStack(CpLibModItems.DRAGON_BREATH_BUCKET.get()).getCapability(Capabilities.FluidHandler.ITEM).getFluidInTank(0);
		assertEquals(1, sweetWater.getTanks());
		assertEquals(CpLibModFluids.EXCESSIVELY_SWEET_WATER.get(), sweetWater.getFluidInTank(0).getFluid());
		// 1000 mB is one bucket.
		assertEquals(1000, sweetWater.getFluidInTank(0).getAmount());
		assertEquals(CpLibModFluids.DRAGON_BREATH.get(), dragonBreath.getFluid());
		assertEquals(1000, dragonBreath.getAmount());
	}

	/**
	 * Collects what appendHoverText adds to an empty list, using the empty context and the normal
	 * flag, and returns it as plain strings.
	 */
	private static List<String> tooltip(Item seeds) {
		List<Component> lines = new ArrayList<>();
		seeds.appendHoverText(new ItemStack(seeds), Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
		return lines.stream().map(Component::getString).toList();
	}

	@Test
	void endSeedsTellWhereTheyGrow() {
		new Host(run);
		assertEquals(List.of("\u00A7eGrows only in the End"), tooltip(CpLibModItems.ENDER_PEARL_SEEDS.get()));
		assertEquals(List.of("\u00A7eGrows only in the End"), tooltip(CpLibModItems.SHULKER_SHELL_SEEDS.get()));
		assertEquals(List.of(), tooltip(CpLibModItems.IRON_SEEDS.get()));
	}
}
