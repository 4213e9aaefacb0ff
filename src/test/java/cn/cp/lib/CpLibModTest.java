/*
 * Boots a host twice in one temporary run folder. The first start must register the mod's blocks
 * and items and write the common config file, and after that file is edited, the second start must
 * read the edited value.
 */
package cn.cp.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.cp.lib.configuration.CropariumConfigConfiguration;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

class CpLibModTest {
	@TempDir
	Path run;

	/**
	 * Counts only ids in the cp_lib namespace, so vanilla entries don't change the totals.
	 */
	private static long count(Iterable<ResourceLocation> ids) {
		long count = 0;
		for (ResourceLocation id : ids)
			count += id.getNamespace().equals("cp_lib") ? 1 : 0;
		return count;
	}

	@Test
	void startRegistersTheModAndWritesItsConfigWhoseEditsAreReadOnTheNextStart() throws Exception {
		new Host(run);
		assertEquals(74, count(BuiltInRegistries.BLOCK.keySet()));
		assertEquals(74 + 22, count(BuiltInRegistries.ITEM.keySet()));
		assertTrue(BuiltInRegistries.BLOCK.containsKey(ResourceLocation.parse("cp_lib:sea_heart_crop")));
		assertTrue(BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse("cp_lib:sea_heart_crop")));

		// The file exists only because the first start wrote it into the empty folder; sections
		// are matched by their quoted TOML table headers.
		Path file = run.resolve("config/cp_lib-common.toml");
		String written = Files.readString(file);
		for (String section : new String[] {"Crop Settings", "Farmland Settings", "Reactor Core Settings", "Misc Settings"})
			assertTrue(written.contains("[\"" + section + "\"]"), section);
		assertTrue(written.contains("\"reactor core runtime cycle\" = 180.0"));
		assertTrue(written.contains("\"custom agricultural crop\" = [\"mod_id:example1\", \"mod_id:example2\"]"));
		assertTrue(written.contains("#Controls whether entities take damage when walking on farmland soaked with lava."));

		// The value goes from 180.0 to 60.0 on disk; reading 60.0 after the restart shows the file
		// is loaded, not overwritten with defaults.
		Files.writeString(file, written.replace("\"reactor core runtime cycle\" = 180.0", "\"reactor core runtime cycle\" = 60.0"));
		new Host(run);
		assertEquals(60.0, CropariumConfigConfiguration.REACTOR_CYCLE.get());
	}
}
