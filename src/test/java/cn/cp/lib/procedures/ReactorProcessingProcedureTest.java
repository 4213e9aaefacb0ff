/*
 * Puts a core at 0 64 0 in a fresh host and fills its slots with modules through item replace
 * commands. It then places crops, steps the default 180-tick cycle, and checks the printed entity
 * lines, the block states and the slot listing from look.
 */
package cn.cp.lib.procedures;

import static org.junit.jupiter.api.Assertions.*;

import cn.cp.lib.Host;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ReactorProcessingProcedureTest {
	@TempDir
	Path run;

	/**
	 * modules[i] goes into container slot i, so argument order is slot order.
	 */
	private Host reactor(String core, String... modules) {
		Host host = new Host(run);
		host.run("setblock 0 64 0 cp_lib:" + core);
		for (int slot = 0; slot < modules.length; slot++)
			host.run("item replace block 0 64 0 container." + slot + " with cp_lib:" + modules[slot]);
		return host;
	}

	@Test
	void aCycleHarvestsRipeCropsAndGrowsTheOthers() {
		Host host = reactor("reactor_core");
		// 179 ticks is one short of the cycle, so nothing happens yet.
		assertEquals(List.of(), host.run("setblock 2 64 0 cp_lib:iron_crop[age=7]", "setblock 3 64 0 cp_lib:coal_crop[age=2]", "tick step 179"));
		// On tick 180, the ripe iron crop drops raw iron at its corner and falls back to age 1,
		// the coal crop grows one age, and one orb spawns at the top centre of the core.
		assertEquals(List.of("[entity] item 1 minecraft:raw_iron at 2.0 64.0 0.0", "[entity] experience orb 1 at 0.5 65.0 0.5"), host.run("tick step 1"));
		assertEquals("cp_lib:iron_crop[age=1]", host.block(2, 64, 0).toString());
		assertEquals("cp_lib:coal_crop[age=3]", host.block(3, 64, 0).toString());
	}

	@Test
	void modulesSmeltGatherAndMultiplyTheExperience() {
		Host host = reactor("reactor_core", "autosmelting_reactor_module", "autogather_reactor_module");
		host.run("setblock 2 64 0 cp_lib:iron_crop[age=7]");
		// Autosmelting turns the raw iron into an ingot, and autogather spawns it above the core
		// instead of at the crop.
		assertEquals(List.of("[entity] item 1 minecraft:iron_ingot at 0.5 65.0 0.5", "[entity] experience orb 1 at 0.5 65.0 0.5"), host.run("tick step 180"));

		host = reactor("reactor_core", "xp_reactor_module", "xp_reactor_module");
		host.run("setblock 2 64 0 cp_lib:iron_crop[age=7]", "setblock 2 64 1 cp_lib:gold_crop[age=7]");
		// Two ripe crops with two xp modules give a single orb of 18, where one crop without them
		// gave 1.
		assertEquals(List.of("[entity] experience orb 18 at 0.5 65.0 0.5"), host.run("tick step 180"));
	}

	@Test
	void agricultureModuleHarvestsRipeVanillaCropsAndStackedOnes() {
		Host host = reactor("reactor_core", "agriculture_reactor_module");
		host.run("setblock 2 64 0 minecraft:wheat[age=7]", "setblock 3 64 0 minecraft:carrots[age=3]");
		host.run("setblock 0 63 2 minecraft:sugar_cane", "setblock 0 64 2 minecraft:sugar_cane", "setblock 0 65 2 minecraft:sugar_cane");
		// Ripe wheat drops and resets to age 0, and the unripe carrots stay. Of the three-high
		// cane, the top two blocks drop, top first, and the bottom one stays at age 0. The orb is
		// worth 3 for the three harvests.
		assertEquals(List.of("[entity] item 1 minecraft:wheat at 2.0 64.0 0.0", "[entity] item 1 minecraft:sugar_cane at 0.0 65.0 2.0",
				"[entity] item 1 minecraft:sugar_cane at 0.0 64.0 2.0", "[entity] experience orb 3 at 0.5 65.0 0.5"), host.run("tick step 180"));
		assertEquals("minecraft:wheat[age=0]", host.block(2, 64, 0).toString());
		assertEquals("minecraft:carrots[age=3]", host.block(3, 64, 0).toString());
		assertEquals("minecraft:sugar_cane[age=0]", host.block(0, 63, 2).toString());
		assertEquals("minecraft:air", host.block(0, 64, 2).toString());
	}

	@Test
	void modulesWearOneDurabilityACycleAndVanishAtZero() {
		Host host = reactor("reactor_core", "fortune_reactor_module", "blank_reactor_module");
		host.run("tick step 180");
		// One cycle wears the fortune module from 64 to 63; the blank module lists no durability.
		assertEquals(List.of("cp_lib:reactor_core", "  slot 0: 1 cp_lib:fortune_reactor_module (durability 63/64)", "  slot 1: 1 cp_lib:blank_reactor_module",
				"  slot 2: 0 minecraft:air", "  slot 3: 0 minecraft:air"), host.run("look 0 64 0"));
		// 63 more cycles of 180 ticks bring it to 0, and the slot empties.
		host.run("tick step " + 63 * 180);
		assertEquals("  slot 0: 0 minecraft:air", host.run("look 0 64 0").get(1));
	}

	@Test
	void aCoreKeepsItsModulesAndCycleThroughStopAndStart() {
		Host host = reactor("reactor_core", "fortune_reactor_module");
		host.run("tick step 180", "setblock 2 64 0 cp_lib:iron_crop[age=7]");
		host.server.stopServer();
		host = new Host(run);
		// The module wore once before the stop and once after, from 64 to 62, and the crop placed
		// before the stop was harvested, so both the slots and the scheduled cycle outlive the
		// restart.
		assertTrue(host.run("tick step 180", "look 0 64 0").contains("  slot 0: 1 cp_lib:fortune_reactor_module (durability 62/64)"));
		assertEquals("cp_lib:iron_crop[age=1]", host.block(2, 64, 0).toString());
	}

	@Test
	void aBrokenCoreDropsItsModules() {
		assertEquals(List.of("[entity] item 1 cp_lib:blank_reactor_module at 0.0 64.0 0.0"), reactor("reactor_core", "blank_reactor_module").run("setblock 0 64 0 minecraft:air"));
	}

	@Test
	void aReinforcedCoreReachesFurther() {
		Host host = reactor("reactor_core");
		// Both spots lie outside the plain core's reach, so these crops don't grow.
		host.run("setblock 7 64 0 cp_lib:coal_crop[age=2]", "setblock 0 67 -6 cp_lib:coal_crop[age=2]", "tick step 180");
		assertEquals("cp_lib:coal_crop[age=2]", host.block(7, 64, 0).toString());
		assertEquals("cp_lib:coal_crop[age=2]", host.block(0, 67, -6).toString());

		host = reactor("reinforced_reactor_core");
		host.run("setblock 7 64 0 cp_lib:coal_crop[age=2]", "setblock 0 67 -6 cp_lib:coal_crop[age=2]", "tick step 180");
		assertEquals("cp_lib:coal_crop[age=3]", host.block(7, 64, 0).toString());
		assertEquals("cp_lib:coal_crop[age=3]", host.block(0, 67, -6).toString());
	}

	@Test
	void aDisabledReactorCoreDoesNothing() throws Exception {
		Files.createDirectories(run.resolve("config"));
		// The file is written before the host starts, so the first load already reads the core as
		// disabled.
		Files.writeString(run.resolve("config/cp_lib-common.toml"), "[\"Reactor Core Settings\"]\n\"enable reactor core\" = false\n");
		Host host = reactor("reactor_core");
		host.run("setblock 2 64 0 cp_lib:iron_crop[age=7]");
		// Two full cycles pass with no output, and the crop stays ripe.
		assertEquals(List.of(), host.run("tick step 360"));
		assertEquals("cp_lib:iron_crop[age=7]", host.block(2, 64, 0).toString());
	}
}
