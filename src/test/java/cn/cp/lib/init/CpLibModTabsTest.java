/*
 * Checks the Croparium tab's title, icon and entries, and checks that the vanilla functional
 * blocks tab lists exactly the stonecutter and both reactor cores, in that order.
 */
package cn.cp.lib.init;

import static org.junit.jupiter.api.Assertions.*;

import cn.cp.lib.Host;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

class CpLibModTabsTest {
	@TempDir
	Path run;

	@Test
	void cropariumTabListsTheModsEntriesAndVanillaTabsGetTheirs() {
		new Host(run);
		assertEquals("Croparium", CpLibModTabs.CROPARIUM.get().getDisplayName().getString());
		assertEquals(CpLibModItems.TILE_STONECUTTER.get(), CpLibModTabs.CROPARIUM.get().getIconItem().getItem());
		List<Item> entries = CpLibModTabs.CROPARIUM.get().getDisplayItems().stream().map(ItemStack::getItem).toList();
		// The set means 94 counts distinct items; the sublists below also need the list itself to
		// hold at least 94 stacks.
		assertEquals(94, new HashSet<>(entries).size());
		// The tab's order is fixed: the first two and the last two entries are checked by
		// position.
		assertEquals(List.of(CpLibModItems.COBBLED_DEEPSLATE_FARMLAND.get(), CpLibModItems.COBBLESTONE_FARMLAND.get()), entries.subList(0, 2));
		assertEquals(List.of(CpLibModItems.CRYING_OBSIDIAN_SEEDS.get(), CpLibModItems.EVERROSE_SEEDS.get()), entries.subList(92, 94));

		assertEquals(List.of(CpLibModItems.TILE_STONECUTTER.get(), CpLibModItems.REACTOR_CORE.get(), CpLibModItems.REINFORCED_REACTOR_CORE.get()),
				BuiltInRegistries.CREATIVE_MODE_TAB.getValue(CreativeModeTabs.FUNCTIONAL_BLOCKS.location()).getDisplayItems().stream().map(ItemStack::getItem).toList());
	}
}
