/*
 * Extends the shared crop-to-item mapping text with entries for each companion mod that is
 * present. The single method reads CpLibModVariables.common_crop_mappings and then checks a fixed
 * series of mod ids through the NeoForge ModList. For every id found, it appends a hard-coded
 * block of comma-terminated crop=item pairs and logs an info line. It then writes the combined
 * text back to the same static field. That field is the only state involved, so the result depends
 * on what the field held on entry and on which mods the loader reports.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.CpLibMod;
import cn.cp.lib.network.CpLibModVariables;

import net.neoforged.fml.ModList;

/**
 * Has only static code and no fields, so nothing has to be constructed before execute is called.
 */
public class SubmodsMappingsCreateProcedure {
	/**
	 * Builds the result in a local string and assigns it to the field only at the end, so the
	 * field keeps its old value until the last statement runs. Blocks are appended to whatever the
	 * field already holds and are never removed. A second call with the same mods loaded therefore
	 * adds every matching block again.
	 */
	public static void execute() {
		String submodMappings = "";
		// If the field is null and at least one mod below is loaded, Java string concatenation
		// turns the null into the literal text null in front of the first block. If no mod is
		// loaded, the null is written back unchanged.
		submodMappings = CpLibModVariables.common_crop_mappings;
		// Each check asks the loader's mod list whether that id is present, and the order of these
		// ifs fixes the order of the blocks. For example, if the field held "a:x_crop=a:x," and
		// only cp_ie and cp_so are loaded, the result is "a:x_crop=a:x," followed by the cp_ie
		// block and then the cp_so block.
		if (ModList.get().isLoaded("cp_aether")) {
			// Each entry has the form key=value followed by a comma. The key is a crop id in the
			// submod's namespace and the value is an item id, here split between the aether and
			// deep_aether namespaces. The trailing comma lets the next block be joined on directly
			// with no separator added in code.
			submodMappings = submodMappings
					+ "cp_aether:aether_ambrosium_shard_crop=aether:ambrosium_shard,cp_aether:aether_zanite_gemstone_crop=aether:zanite_gemstone,cp_aether:aether_enchanted_gravitite_crop=aether:enchanted_gravitite,cp_aether:aether_skyjade_gemstone_crop=deep_aether:skyjade,cp_aether:aether_bio_crystal_crop=deep_aether:bio_crystal,cp_aether:aether_squall_plate_crop=deep_aether:squall_plate,";
			// The log line is written only inside the branch, so a mod that is absent leaves no
			// trace in the log and adds nothing to the text.
			CpLibMod.LOGGER.info("cp_aether loaded successfully");
		}
		// Every value in this block points into the arphex namespace, while the keys stay under
		// cp_arphex, so the crop and its product come from different mods.
		if (ModList.get().isLoaded("cp_arphex")) {
			submodMappings = submodMappings
					+ "cp_arphex:arphex_abyssal_crystal_crop=arphex:abyssal_crystal,cp_arphex:arphex_fire_opal_crop=arphex:fire_opal,cp_arphex:arphex_void_geode_crop=arphex:void_geode,cp_arphex:arphex_entropy_matrix_crop=arphex:entropy_matrix,cp_arphex:arphex_time_prism_crop=arphex:time_prism,cp_arphex:arphex_scorch_charge_crop=arphex:scorch_charge,cp_arphex:arphex_ectoplasm_crop=arphex:ectoplasm,cp_arphex:arphex_chitin_crop=arphex:chitin,cp_arphex:arphex_heavy_chitin_crop=arphex:heavy_chitin,";
			CpLibMod.LOGGER.info("cp_arphex loaded successfully");
		}
		// Values point at composite_material items, several of them ingots even where the crop
		// name has no ingot suffix, such as prismarine_alloy_crop giving prismarine_alloy_ingot.
		// Keys and values are paired only by this text, so renaming an item means editing the
		// value here.
		if (ModList.get().isLoaded("cp_cm")) {
			submodMappings = submodMappings
					+ "cp_cm:ancient_fiber_crop=composite_material:ancient_fiber,cp_cm:primitive_tenacity_crop=composite_material:primitive_tenacity,cp_cm:warden_hand_crop=composite_material:warden_hand,cp_cm:guardian_elder_spike_crop=composite_material:guardian_elder_spike,cp_cm:prismarine_alloy_crop=composite_material:prismarine_alloy_ingot,cp_cm:perkin_crop=composite_material:perkin,cp_cm:obsidian_steel_crop=composite_material:obsidian_steel_ingot,cp_cm:echoium_crop=composite_material:echoium_ingot,cp_cm:etherite_crop=composite_material:etherite_ingot,cp_cm:allay_steel_crop=composite_material:allay_steel_ingot,cp_cm:dungeon_steel_crop=composite_material:dungeon_steel_ingot,cp_cm:evolutium_crop=composite_material:evolutium,cp_cm:vanitatium_crystal_crop=composite_material:vanitatium_crystal,cp_cm:strong_will_crop=composite_material:strong_will,cp_cm:void_will_crop=composite_material:void_will,";
			CpLibMod.LOGGER.info("cp_cm loaded successfully");
		}
		// Unlike most blocks, both sides of every pair here use the cp_bop namespace, so each crop
		// maps to an item of the same submod rather than of another mod.
		if (ModList.get().isLoaded("cp_bop")) {
			submodMappings = submodMappings
					+ "cp_bop:ender_amethyst_crop=cp_bop:ender_amethyst,cp_bop:biome_essence_crop=cp_bop:biome_essence,cp_bop:amber_crop=cp_bop:amber,cp_bop:ruby_crop=cp_bop:ruby,cp_bop:peridot_crop=cp_bop:peridot,cp_bop:topaz_crop=cp_bop:topaz,cp_bop:tanzanite_crop=cp_bop:tanzanite,cp_bop:malachite_crop=cp_bop:malachite,cp_bop:sapphire_crop=cp_bop:sapphire,";
			CpLibMod.LOGGER.info("cp_bop loaded successfully");
		}
		// Values live in the confluence namespace, and crop names do not always match item names:
		// mithril_crop maps to raw_mythril, tr_emerald_crop to jade and desert_fossil_crop to
		// sturdy_fossil. Any change has to keep each key beside its intended value.
		if (ModList.get().isLoaded("cp_hlls")) {
			submodMappings = submodMappings
					+ "cp_hlls:tin_crop=confluence:raw_tin,cp_hlls:lead_crop=confluence:raw_lead,cp_hlls:silver_crop=confluence:raw_silver,cp_hlls:tungsten_crop=confluence:raw_tungsten,cp_hlls:platinum_crop=confluence:raw_platinum,cp_hlls:meteorite_crop=confluence:raw_meteorite,cp_hlls:demonite_crop=confluence:raw_demonite,cp_hlls:tr_crimson_crop=confluence:raw_crimtane,cp_hlls:cobalt_crop=confluence:raw_cobalt,cp_hlls:palladium_crop=confluence:raw_palladium,cp_hlls:mithril_crop=confluence:raw_mythril,cp_hlls:orichalcum_crop=confluence:raw_orichalcum,cp_hlls:adamantite_crop=confluence:raw_adamantite,cp_hlls:titanium_crop=confluence:raw_titanium,cp_hlls:chlorophyte_crop=confluence:raw_chlorophyte,cp_hlls:luminite_crop=confluence:raw_luminite,cp_hlls:hellstone_crop=confluence:raw_hellstone,cp_hlls:amber_crop=confluence:amber,cp_hlls:tr_amethyst_crop=confluence:amethyst,cp_hlls:tr_emerald_crop=confluence:jade,cp_hlls:ruby_crop=confluence:ruby,cp_hlls:sapphire_crop=confluence:sapphire,cp_hlls:topaz_crop=confluence:topaz,cp_hlls:desert_fossil_crop=confluence:sturdy_fossil,cp_hlls:opal_crop=confluence:opal,cp_hlls:gelstone_crop=confluence:gelstone,cp_hlls:winter_marrow_crop=confluence:winter_marrow,cp_hlls:cold_crystal_crop=confluence:cold_crystal,";
			// The message text is logged exactly as written, including its spacing, so searches in
			// the log must match it character for character.
			CpLibMod.LOGGER.info("cp_hlls  loaded successfully");
		}
		// Keys use cp_create and values use the create namespace, mixing an alloy, ingots and
		// gem-like items in one block.
		if (ModList.get().isLoaded("cp_create")) {
			submodMappings = submodMappings
					+ "cp_create:andesite_alloy_crop=create:andesite_alloy,cp_create:zinc_ingot_crop=create:zinc_ingot,cp_create:brass_ingot_crop=create:brass_ingot,cp_create:rose_quartz_crop=create:rose_quartz,cp_create:chromatic_compound_crop=create:chromatic_compound,";
			CpLibMod.LOGGER.info("cp_create loaded successfully");
		}
		// Values map into twilightforest; several crop names are shortened forms of the item id,
		// such as emperors_crop giving emperors_cloth and fiery_crop giving fiery_ingot.
		if (ModList.get().isLoaded("cp_tf")) {
			submodMappings = submodMappings
					+ "cp_tf:wrought_iron_crop=twilightforest:wrought_iron_bar,cp_tf:crown_splinter_crop=twilightforest:crown_splinter,cp_tf:emperors_crop=twilightforest:emperors_cloth,cp_tf:ironwood_crop=twilightforest:ironwood_raw,cp_tf:naga_scale_crop=twilightforest:naga_scale,cp_tf:steeleaf_crop=twilightforest:steeleaf_ingot,cp_tf:fiery_crop=twilightforest:fiery_ingot,cp_tf:armor_shard_crop=twilightforest:armor_shard_cluster,cp_tf:carminite_crop=twilightforest:carminite,";
			CpLibMod.LOGGER.info("cp_tf loaded successfully");
		}
		// Keys use cp_zb while every value points into the cataclysm namespace, so the key prefix
		// alone does not show which mod supplies the item.
		if (ModList.get().isLoaded("cp_zb")) {
			submodMappings = submodMappings
					+ "cp_zb:witherite_crop=cataclysm:witherite_ingot,cp_zb:enderite_crop=cataclysm:enderite_ingot,cp_zb:ignitium_crop=cataclysm:ignitium_ingot,cp_zb:crystallized_coral_crop=cataclysm:crystallized_coral,cp_zb:ancient_metal_crop=cataclysm:ancient_metal_ingot,cp_zb:coral_chunk_crop=cataclysm:coral_chunk,cp_zb:black_steel_crop=cataclysm:black_steel_ingot,cp_zb:cursium_crop=cataclysm:cursium_ingot,cp_zb:lacrima_crop=cataclysm:lacrima,";
			CpLibMod.LOGGER.info("cp_zb loaded successfully");
		}
		// The same material names appear under other submods, for example tin_crop also under
		// cp_hlls, cp_mi, cp_tr and cp_so. Because each key carries its own namespace prefix,
		// these entries remain distinct keys in the combined text.
		if (ModList.get().isLoaded("cp_mek")) {
			submodMappings = submodMappings
					+ "cp_mek:osmium_crop=mekanism:raw_osmium,cp_mek:tin_crop=mekanism:raw_tin,cp_mek:lead_crop=mekanism:raw_lead,cp_mek:uranium_crop=mekanism:raw_uranium,cp_mek:bronze_crop=mekanism:ingot_bronze,cp_mek:refined_obsidian_crop=mekanism:ingot_refined_obsidian,cp_mek:refined_glowstone_crop=mekanism:ingot_refined_glowstone,cp_mek:steel_crop=mekanism:dust_steel,cp_mek:fluorite_crop=mekanism:fluorite_gem,cp_mek:salt_crop=mekanism:salt,";
			CpLibMod.LOGGER.info("cp_mek loaded successfully");
		}
		// Crop and item names differ in places: sky_stone_dust_crop maps to ae2:sky_dust, while
		// the certus and fluix entries keep matching names.
		if (ModList.get().isLoaded("cp_ae2")) {
			submodMappings = submodMappings
					+ "cp_ae2:silicon_crop=ae2:silicon,cp_ae2:ender_dust_crop=ae2:ender_dust,cp_ae2:sky_stone_dust_crop=ae2:sky_dust,cp_ae2:fluix_pearl_crop=ae2:fluix_pearl,cp_ae2:fluix_crystal_crop=ae2:fluix_crystal,cp_ae2:charged_certus_quartz_crystal_crop=ae2:charged_certus_quartz_crystal,cp_ae2:certus_quartz_crystal_crop=ae2:certus_quartz_crystal,";
			CpLibMod.LOGGER.info("cp_ae2 loaded successfully");
		}
		// This is the longest block. It mixes raw ores such as raw_antimony with a dust entry for
		// most materials, all under the modern_industrialization namespace. Its position after
		// cp_ae2 and before cp_ie is fixed by the order of the checks.
		if (ModList.get().isLoaded("cp_mi")) {
			submodMappings = submodMappings
					+ "cp_mi:antimony_crop=modern_industrialization:raw_antimony,cp_mi:bauxite_dust_crop=modern_industrialization:bauxite_dust,cp_mi:iridium_crop=modern_industrialization:raw_iridium,cp_mi:lead_crop=modern_industrialization:raw_lead,cp_mi:lignite_coal_crop=modern_industrialization:lignite_coal,cp_mi:monazite_dust_crop=modern_industrialization:monazite_dust,cp_mi:nickel_crop=modern_industrialization:raw_nickel,cp_mi:platinum_crop=modern_industrialization:raw_platinum,cp_mi:salt_dust_crop=modern_industrialization:salt_dust,cp_mi:silver_crop=modern_industrialization:raw_silver,cp_mi:tin_crop=modern_industrialization:raw_tin,cp_mi:titanium_crop=modern_industrialization:raw_titanium,cp_mi:tungsten_crop=modern_industrialization:raw_tungsten,cp_mi:uranium_crop=modern_industrialization:raw_uranium,cp_mi:aluminum_dust_crop=modern_industrialization:aluminum_dust,cp_mi:annealed_copper_dust_crop=modern_industrialization:annealed_copper_dust,cp_mi:antimony_dust_crop=modern_industrialization:antimony_dust,cp_mi:battery_alloy_dust_crop=modern_industrialization:battery_alloy_dust,cp_mi:bauxite_dust_crop=modern_industrialization:bauxite_dust,cp_mi:beryllium_dust_crop=modern_industrialization:beryllium_dust,cp_mi:brick_dust_crop=modern_industrialization:brick_dust,cp_mi:bronze_dust_crop=modern_industrialization:bronze_dust,cp_mi:cadmium_dust_crop=modern_industrialization:cadmium_dust,cp_mi:carbon_dust_crop=modern_industrialization:carbon_dust,cp_mi:chromium_dust_crop=modern_industrialization:chromium_dust,cp_mi:coal_dust_crop=modern_industrialization:coal_dust,cp_mi:coke_dust_crop=modern_industrialization:coke_dust,cp_mi:copper_dust_crop=modern_industrialization:copper_dust,cp_mi:cupronickel_dust_crop=modern_industrialization:cupronickel_dust,cp_mi:diamond_dust_crop=modern_industrialization:diamond_dust,cp_mi:electrum_dust_crop=modern_industrialization:electrum_dust,cp_mi:emerald_dust_crop=modern_industrialization:emerald_dust,cp_mi:fire_clay_dust_crop=modern_industrialization:fire_clay_dust,cp_mi:gold_dust_crop=modern_industrialization:gold_dust,cp_mi:he_mox_dust_crop=modern_industrialization:he_mox_dust,cp_mi:he_uranium_dust_crop=modern_industrialization:he_uranium_dust,cp_mi:invar_dust_crop=modern_industrialization:invar_dust,cp_mi:iridium_dust_crop=modern_industrialization:iridium_dust,cp_mi:iron_dust_crop=modern_industrialization:iron_dust,cp_mi:kanthal_dust_crop=modern_industrialization:kanthal_dust,cp_mi:lapis_lazuli_dust_crop=modern_industrialization:lapis_lazuli_dust,cp_mi:le_mox_dust_crop=modern_industrialization:le_mox_dust,cp_mi:le_uranium_dust_crop=modern_industrialization:le_uranium_dust,cp_mi:lead_dust_crop=modern_industrialization:lead_dust,cp_mi:lignite_coal_dust_crop=modern_industrialization:lignite_coal_dust,cp_mi:manganese_dust_crop=modern_industrialization:manganese_dust,cp_mi:neodymium_dust_crop=modern_industrialization:neodymium_dust,cp_mi:nickel_dust_crop=modern_industrialization:nickel_dust,cp_mi:platinum_dust_crop=modern_industrialization:platinum_dust,cp_mi:plutonium_dust_crop=modern_industrialization:plutonium_dust,cp_mi:quartz_dust_crop=modern_industrialization:quartz_dust,cp_mi:ruby_dust_crop=modern_industrialization:ruby_dust,cp_mi:silicon_dust_crop=modern_industrialization:silicon_dust,cp_mi:silver_dust_crop=modern_industrialization:silver_dust,cp_mi:sodium_dust_crop=modern_industrialization:sodium_dust,cp_mi:soldering_alloy_dust_crop=modern_industrialization:soldering_alloy_dust,cp_mi:stainless_steel_dust_crop=modern_industrialization:stainless_steel_dust,cp_mi:steel_dust_crop=modern_industrialization:steel_dust,cp_mi:sulfur_dust_crop=modern_industrialization:sulfur_dust,cp_mi:superconductor_dust_crop=modern_industrialization:superconductor_dust,cp_mi:tin_dust_crop=modern_industrialization:tin_dust,cp_mi:titanium_dust_crop=modern_industrialization:titanium_dust,cp_mi:tungsten_dust_crop=modern_industrialization:tungsten_dust,cp_mi:uncooked_steel_dust_crop=modern_industrialization:uncooked_steel_dust,cp_mi:uranium_235_dust_crop=modern_industrialization:uranium_235_dust,cp_mi:uranium_238_dust_crop=modern_industrialization:uranium_238_dust,cp_mi:uranium_dust_crop=modern_industrialization:uranium_dust,cp_mi:yttrium_dust_crop=modern_industrialization:yttrium_dust,";
			CpLibMod.LOGGER.info("cp_mi loaded successfully");
		}
		// Here bauxite_crop maps to immersiveengineering:raw_aluminum, so the crop name does not
		// state the item it yields; the other four keep matching names.
		if (ModList.get().isLoaded("cp_ie")) {
			submodMappings = submodMappings
					+ "cp_ie:bauxite_crop=immersiveengineering:raw_aluminum,cp_ie:lead_crop=immersiveengineering:raw_lead,cp_ie:nickel_crop=immersiveengineering:raw_nickel,cp_ie:silver_crop=immersiveengineering:raw_silver,cp_ie:uranium_crop=immersiveengineering:raw_uranium,";
			CpLibMod.LOGGER.info("cp_ie loaded successfully");
		}
		// Three pairs map cp_scs crops into the shincolle namespace, and grudge and grudge_xp are
		// kept as separate entries with separate keys.
		if (ModList.get().isLoaded("cp_scs")) {
			submodMappings = submodMappings
					+ "cp_scs:abyss_metal_crop=shincolle:abyss_metal,cp_scs:grudge_crop=shincolle:grudge,cp_scs:grudge_xp_crop=shincolle:grudge_xp,";
			CpLibMod.LOGGER.info("cp_scs loaded successfully");
		}
		// Crops named with blend map to the matching dust items, for example bronze_blend_crop
		// giving thermal:bronze_dust, and coke_crop gives thermal:coal_coke. The remaining entries
		// keep the same name on both sides.
		if (ModList.get().isLoaded("cp_thermal")) {
			submodMappings = submodMappings
					+ "cp_thermal:apatite_crop=thermal:apatite,cp_thermal:basalz_powder_crop=thermal:basalz_powder,cp_thermal:bitumen_crop=thermal:bitumen,cp_thermal:blitz_powder_crop=thermal:blitz_powder,cp_thermal:blizz_powder_crop=thermal:blizz_powder,cp_thermal:bronze_blend_crop=thermal:bronze_dust,cp_thermal:cinnabar_crop=thermal:cinnabar,cp_thermal:coke_crop=thermal:coal_coke,cp_thermal:constantan_blend_crop=thermal:constantan_dust,cp_thermal:cured_rubber_crop=thermal:cured_rubber,cp_thermal:electrum_blend_crop=thermal:electrum_dust,cp_thermal:enderium_blend_crop=thermal:enderium_dust,cp_thermal:invar_blend_crop=thermal:invar_dust,cp_thermal:lumium_blend_crop=thermal:lumium_dust,cp_thermal:niter_crop=thermal:niter,cp_thermal:raw_lead_crop=thermal:raw_lead,cp_thermal:raw_silver_crop=thermal:raw_silver,cp_thermal:raw_tin_crop=thermal:raw_tin,cp_thermal:rose_gold_blend_crop=thermal:rose_gold_dust,cp_thermal:ruby_crop=thermal:ruby,cp_thermal:rosin_crop=thermal:rosin,cp_thermal:rubber_crop=thermal:rubber,cp_thermal:sapphire_crop=thermal:sapphire,cp_thermal:signalum_blend_crop=thermal:signalum_dust,cp_thermal:slag_crop=thermal:slag,cp_thermal:rich_slag_crop=thermal:rich_slag,cp_thermal:steel_blend_crop=thermal:steel_dust,cp_thermal:sulfur_crop=thermal:sulfur,";
			CpLibMod.LOGGER.info("cp_thermal loaded successfully");
		}
		// Four pairs map cp_so crops into the simpleores namespace, three raw ores and one gem.
		if (ModList.get().isLoaded("cp_so")) {
			submodMappings = submodMappings
					+ "cp_so:tin_crop=simpleores:raw_tin,cp_so:mythril_crop=simpleores:raw_mythril,cp_so:adamantium_crop=simpleores:raw_adamantium,cp_so:onyx_gem_crop=simpleores:onyx_gem,";
			CpLibMod.LOGGER.info("cp_so loaded successfully");
		}
		// The keys for the tiered crops run from croparia_crop to croparia_t7_crop. Their values,
		// and those of the elemental crops, are appended exactly as written, in the order listed.
		if (ModList.get().isLoaded("cp_cp")) {
			submodMappings = submodMappings
					+ "cp_cp:croparia_crop=croparia,cp_cp:croparia_t2_crop=croparia2,cp_cp:croparia_t3_crop=croparia3,cp_cp:croparia_t4_crop=croparia4,cp_cp:croparia_t5_crop=croparia5,cp_cp:croparia_t6_crop=croparia6,cp_cp:croparia_t7_crop=croparia7,cp_cp:elematilius_crop=croparia:elematilius,cp_cp:elemental_air_crop=croparia:elemental_air,cp_cp:elemental_earth_crop=croparia:elemental_earth,cp_cp:elemental_fire_crop=croparia:elemental_fire,cp_cp:elemental_water_crop=croparia:elemental_water,";
			CpLibMod.LOGGER.info("cp_cp loaded successfully");
		}
		// This is the last block checked, so when cp_tr is loaded its entries end the string and
		// its trailing comma is the final character.
		if (ModList.get().isLoaded("cp_tr")) {
			submodMappings = submodMappings
					+ "cp_tr:almandine_dust_crop=techreborn:almandine_dust,cp_tr:andradite_dust_crop=techreborn:andradite_dust,cp_tr:bauxite_dust_crop=techreborn:bauxite_dust,cp_tr:brass_dust_crop=techreborn:brass_dust,cp_tr:bronze_dust_crop=techreborn:bronze_dust,cp_tr:carbon_fiber_crop=techreborn:carbon_fiber,cp_tr:chrome_dust_crop=techreborn:chrome_dust,cp_tr:cinnabar_dust_crop=techreborn:cinnabar_dust,cp_tr:electrum_dust_crop=techreborn:electrum_dust,cp_tr:galena_dust_crop=techreborn:galena_dust,cp_tr:grossular_dust_crop=techreborn:grossular_dust,cp_tr:invar_dust_crop=techreborn:invar_dust,cp_tr:iridium_crop=techreborn:raw_iridium,cp_tr:lead_crop=techreborn:raw_lead,cp_tr:magnesium_dust_crop=techreborn:magnesium_dust,cp_tr:manganese_dust_crop=techreborn:manganese_dust,cp_tr:nickel_dust_crop=techreborn:nickel_dust,cp_tr:peridot_crop=techreborn:peridot_gem,cp_tr:phosphorous_dust_crop=techreborn:phosphorous_dust,cp_tr:platinum_dust_crop=techreborn:platinum_dust,cp_tr:pyrite_dust_crop=techreborn:pyrite_dust,cp_tr:pyrope_dust_crop=techreborn:pyrope_dust,cp_tr:red_garnet_dust_crop=techreborn:red_garnet_dust,cp_tr:ruby_crop=techreborn:ruby_gem,cp_tr:saltpeter_dust_crop=techreborn:saltpeter_dust,cp_tr:sap_crop=techreborn:sap,cp_tr:sapphire_crop=techreborn:sapphire_gem,cp_tr:silver_crop=techreborn:raw_silver,cp_tr:sodalite_dust_crop=techreborn:sodalite_dust,cp_tr:spessartine_dust_crop=techreborn:spessartine_dust,cp_tr:sphalerite_dust_crop=techreborn:sphalerite_dust,cp_tr:steel_dust_crop=techreborn:steel_dust,cp_tr:sulfur_dust_crop=techreborn:sulfur_dust,cp_tr:tin_crop=techreborn:raw_tin,cp_tr:titanium_dust_crop=techreborn:titanium_dust,cp_tr:tungsten_crop=techreborn:raw_tungsten,cp_tr:uu_matter_crop=techreborn:uu_matter,cp_tr:uvarovite_dust_crop=techreborn:uvarovite_dust,cp_tr:yellow_garnet_dust_crop=techreborn:yellow_garnet_dust,";
			CpLibMod.LOGGER.info("cp_tr loaded successfully");
		}
		// Writes the combined text back in one assignment. With no submod loaded, the field
		// receives the same value it held on entry.
		CpLibModVariables.common_crop_mappings = submodMappings;
	}
}
