/*
 * Restores CpLibModVariables.common_crop_mappings to a built-in list of comma-separated
 * "block=item" pairs, then calls SubmodsMappingsCreateProcedure. It runs on every level load event
 * and can also be called directly through the no-argument execute. Because the string is
 * overwritten each time, changes made by MappingsCommonMergeProcedure last only until the next
 * load. Lookups in HarvestCropsFromStringProcedure and the query command read this same field.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import javax.annotation.Nullable;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.LevelEvent;

@EventBusSubscriber
public class ReloadCommonMappingsProcedure {
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		execute(event);
	}

	/**
	 * Entry point for callers without an event; it passes null to the shared implementation, which
	 * does not use the event.
	 */
	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		// Some pairs are separated by ", " and some by ",", so readers of this string must
		// tolerate optional spaces before keys, as the merge regex does. The string ends with a
		// comma so that appended pairs stay separated.
		CpLibModVariables.common_crop_mappings = "cp_lib:glowstone_crop=minecraft:glowstone_dust, cp_lib:slimeball_crop=minecraft:slime_ball, cp_lib:echo_shard_crop=minecraft:echo_shard, cp_lib:ink_sac_crop=minecraft:ink_sac, cp_lib:ancient_debris_crop=minecraft:ancient_debris, cp_lib:shulker_shell_crop=minecraft:shulker_shell, cp_lib:glow_ink_sac_crop=minecraft:glow_ink_sac, cp_lib:armadillo_scute_crop=minecraft:armadillo_scute, cp_lib:prismarine_crystals_crop=minecraft:prismarine_crystals, cp_lib:turtle_scute_crop=minecraft:scute, cp_lib:flint_crop=minecraft:flint, cp_lib:dragon_breath_crop=cp_lib:condensed_dragon_breath, cp_lib:quartz_crop=minecraft:quartz, cp_lib:lapis_crop=minecraft:lapis_lazuli, cp_lib:coal_crop=minecraft:coal, cp_lib:redstone_crop=minecraft:redstone, cp_lib:gunpowder_crop=minecraft:gunpowder, cp_lib:prismarine_shard_crop=minecraft:prismarine_shard, cp_lib:ender_pearl_crop=minecraft:ender_pearl, cp_lib:diamond_crop=minecraft:diamond, cp_lib:gold_crop=minecraft:raw_gold, cp_lib:dripstone_crop=minecraft:pointed_dripstone, cp_lib:breeze_rod_crop=minecraft:breeze_rod, cp_lib:magma_cream_crop=minecraft:magma_cream, cp_lib:leather_crop=minecraft:leather, cp_lib:nautilus_shell_crop=minecraft:nautilus_shell, cp_lib:phantom_membrane_crop=minecraft:phantom_membrane, cp_lib:honey_crop=cp_lib:honey_cream, cp_lib:ghast_tear_crop=minecraft:ghast_tear, cp_lib:iron_crop=minecraft:raw_iron, cp_lib:honeycomb_crop=minecraft:honeycomb, cp_lib:sponge_crop=cp_lib:wet_sponge_chunk, cp_lib:amethyst_crop=minecraft:amethyst_shard, cp_lib:blaze_rod_crop=minecraft:blaze_rod, cp_lib:clay_crop=minecraft:clay_ball, cp_lib:emerald_crop=minecraft:emerald, cp_lib:copper_crop=minecraft:raw_copper,cp_lib:obsidian_crop=cp_lib:obsidian_shards,cp_lib:crying_obsidian_crop=cp_lib:crying_obsidian_shards,cp_lib:everrose_crop=everrose:raw_everrose,";
		// Runs only after the base list has been written.
		SubmodsMappingsCreateProcedure.execute();
	}
}
