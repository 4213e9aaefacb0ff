/*
 * Drives the mappings commands through a host console. Query prints the item mapped to a block,
 * common merge changes the in-memory mappings until the next world load, and agriculture merge is
 * saved with the world. Loading a world adds the mappings of loaded submods such as cp_aether.
 */
package cn.cp.lib.procedures;

import static org.junit.jupiter.api.Assertions.*;

import cn.cp.lib.Host;
import cn.cp.lib.network.CpLibModVariables;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

class MappingsProceduresTest {
	@TempDir
	Path run;

	@Test
	void queryTellsThePlayerTheMappedItem() {
		Host host = new Host(run);
		assertEquals(List.of("minecraft:raw_iron"), host.run("croparium mappings common query cp_lib:iron_crop"));
		assertEquals(List.of("cp_lib:obsidian_shards", "cp_lib:crying_obsidian_shards"),
				host.run("croparium mappings common query cp_lib:obsidian_crop", "croparium mappings common query cp_lib:crying_obsidian_crop[age=3]"));
		// An unmapped block prints an empty line rather than nothing.
		assertEquals(List.of(""), host.run("croparium mappings common query minecraft:stone"));
		assertEquals(List.of("Unknown block type 'cp_lib:nope'"), host.run("croparium mappings common query cp_lib:nope"));
		// A source without an entity runs the query but prints nothing, so the next run() returns
		// no new lines.
		host.server.getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(0, 0, 0), Vec2.ZERO, host.level(), 4, "", Component.literal(""), host.server, null),
				"croparium mappings common query cp_lib:iron_crop");
		assertEquals(List.of(), host.run());
	}

	@Test
	void commonMergeReplacesOrAppendsUntilTheNextWorldLoad() {
		Host host = new Host(run);
		host.run("croparium mappings common merge minecraft:stone_bricks minecraft:diamond", "croparium mappings common merge cp_lib:iron_crop minecraft:iron_ingot", "croparium mappings common merge minecraft:stone minecraft:flint");
		// Permission 0 is below the merge's level 2, so iron_crop keeps iron_ingot. This call's
		// one output line becomes the first line of the next run(), which subList(1, 4) skips.
		host.server.getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(0, 0, 0), Vec2.ZERO, host.level(), 0, "", Component.literal(""), host.server, null),
				"croparium mappings common merge cp_lib:iron_crop minecraft:flint");
		assertEquals(List.of("minecraft:iron_ingot", "minecraft:flint", "minecraft:diamond"), host.run("croparium mappings common query cp_lib:iron_crop", "croparium mappings common query minecraft:stone", "croparium mappings common query minecraft:stone_bricks").subList(1, 4));
		// Splitting on the key counts its occurrences: 1 means the replace didn't leave a second
		// iron_crop entry.
		assertEquals(1, CpLibModVariables.common_crop_mappings.split("cp_lib:iron_crop=").length - 1);
		assertEquals(List.of("Unknown item 'minecraft:nope'"), host.run("croparium mappings common merge minecraft:stone minecraft:nope"));
		// A new host on the same folder brings back raw_iron, dropping the merge.
		assertEquals(List.of("minecraft:raw_iron"), new Host(run).run("croparium mappings common query cp_lib:iron_crop"));
	}

	@Test
	void agricultureMergeIsSavedWithTheWorld() {
		Host host = new Host(run);
		host.run("croparium mappings agriculture merge minecraft:wheat minecraft:diamond", "croparium mappings agriculture merge minecraft:stone_bricks minecraft:diamond", "croparium mappings agriculture merge minecraft:stone minecraft:flint");
		// The server is stopped so the world is saved before the next host loads it from the same
		// folder.
		host.server.stopServer();
		String saved = CpLibModVariables.MapVariables.get(new Host(run).level()).agriculture_crop_mappings;
		assertTrue(saved.contains(" minecraft:wheat=minecraft:diamond,"), saved);
		// Wheat's old self-mapping is replaced, not kept beside the new pair, and new keys are
		// appended last.
		assertFalse(saved.contains("minecraft:wheat=minecraft:wheat"));
		assertTrue(saved.endsWith(",minecraft:stone=minecraft:flint,"), saved);
	}

	@Test
	void worldLoadAddsTheMappingsOfLoadedSubmods() {
		new Host(run);
		assertEquals("aether:zanite_gemstone", GetMappingsFromStringProcedure.execute("cp_aether:aether_zanite_gemstone_crop", CpLibModVariables.common_crop_mappings));
		// A crop id with no entry gives an empty string.
		assertEquals("", GetMappingsFromStringProcedure.execute("cp_tr:tin_crop", CpLibModVariables.common_crop_mappings));
		assertEquals("minecraft:raw_iron", GetMappingsFromStringProcedure.execute("cp_lib:iron_crop", CpLibModVariables.common_crop_mappings));
	}
}
