/*
 * Declares the mod's blocks on one deferred register. Plain blocks go through block, and reactor
 * cores with a tier go through reactor. Crops go through two crop overloads that append _crop to
 * the name and may mark the crop as End-grown. Each field is a holder whose get() gives the block
 * only after the register has fired on the mod event bus in CpLibMod. Static fields initialize top
 * to bottom, so REGISTRY has to stay above every field that calls these helpers.
 */
package cn.cp.lib.init;

import cn.cp.lib.block.CropariumCropBlock;
import cn.cp.lib.block.ReactorCoreBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CpLibModBlocks {
	/**
	 * Must be declared before all the block fields below. If it were moved after them, the helper
	 * calls would see a null register while the class initializes.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("cp_lib");

	/**
	 * A plain Block with default properties and no extra behaviour, registered under the name
	 * exactly as given.
	 */
	private static DeferredBlock<Block> block(String name) {
		return REGISTRY.registerSimpleBlock(name, BlockBehaviour.Properties.of());
	}

	/**
	 * The tier is fixed into the ReactorCoreBlock at construction. The properties handed to the
	 * factory are the default ones given here.
	 */
	private static DeferredBlock<Block> reactor(String name, int tier) {
		return REGISTRY.registerBlock(name, properties -> new ReactorCoreBlock(properties, tier), BlockBehaviour.Properties.of());
	}

	/**
	 * The registry name gets _crop appended, so the field AMETHYST_SEEDS names the block
	 * amethyst_crop. The crop has no collision box and breaks instantly, and end is passed on as
	 * CropariumCropBlock's tooltip flag.
	 */
	private static DeferredBlock<Block> crop(String name, boolean end) {
		return REGISTRY.registerBlock(name + "_crop", properties -> new CropariumCropBlock(properties, end), BlockBehaviour.Properties.of().noCollission().instabreak());
	}

	/**
	 * Shortcut for a crop that is not marked as End-grown.
	 */
	private static DeferredBlock<Block> crop(String name) {
		return crop(name, false);
	}

	/**
	 * These farmland entries, like every block() entry, are plain blocks with default properties;
	 * nothing in this class gives them farmland behaviour.
	 */
	public static final DeferredBlock<Block> COBBLED_DEEPSLATE_FARMLAND = block("cobbled_deepslate_farmland");
	public static final DeferredBlock<Block> COBBLESTONE_FARMLAND = block("cobblestone_farmland");
	public static final DeferredBlock<Block> GRANITE_FARMLAND = block("granite_farmland");
	public static final DeferredBlock<Block> ANDESITE_FARMLAND = block("andesite_farmland");
	public static final DeferredBlock<Block> DIORITE_FARMLAND = block("diorite_farmland");
	public static final DeferredBlock<Block> BASALT_FARMLAND = block("basalt_farmland");
	public static final DeferredBlock<Block> BLACKSTONE_FARMLAND = block("blackstone_farmland");
	public static final DeferredBlock<Block> END_STONE_FARMLAND = block("end_stone_farmland");
	public static final DeferredBlock<Block> HONEYCOMB_BLOCK_FARMLAND = block("honeycomb_block_farmland");
	public static final DeferredBlock<Block> OBSIDIAN_FARMLAND = block("obsidian_farmland");
	public static final DeferredBlock<Block> CRYING_OBSIDIAN_FARMLAND = block("crying_obsidian_farmland");
	public static final DeferredBlock<Block> DEADROCK_FARMLAND = block("deadrock_farmland");
	public static final DeferredBlock<Block> SOUL_SAND_FARMLAND = block("soul_sand_farmland");
	public static final DeferredBlock<Block> CRAWLING_SLATE_FARMLAND = block("crawling_slate_farmland");
	public static final DeferredBlock<Block> SOUL_SOIL_FARMLAND = block("soul_soil_farmland");
	public static final DeferredBlock<Block> HOLYSTONE_FARMLAND = block("holystone_farmland");
	public static final DeferredBlock<Block> PRISMARINE_FARMLAND = block("prismarine_farmland");
	public static final DeferredBlock<Block> DARK_PRISMARINE_FARMLAND = block("dark_prismarine_farmland");
	public static final DeferredBlock<Block> DRIPSTONE_FARMLAND = block("dripstone_farmland");
	public static final DeferredBlock<Block> TUFF_FARMLAND = block("tuff_farmland");
	public static final DeferredBlock<Block> TILE_STONECUTTER = block("tile_stonecutter");
	/**
	 * Two reactor tiers, 1 and 2. Both blocks share the single reactor_core block entity type
	 * registered in CpLibModBlockEntities.
	 */
	public static final DeferredBlock<Block> REACTOR_CORE = reactor("reactor_core", 1);
	public static final DeferredBlock<Block> REINFORCED_REACTOR_CORE = reactor("reinforced_reactor_core", 2);
	public static final DeferredBlock<Block> ROTTEN_FLESH_BLOCK = block("rotten_flesh_block");
	public static final DeferredBlock<Block> FERMENTED_BIOMASS_BLOCK = block("fermented_biomass_block");
	public static final DeferredBlock<Block> OVERWORLD_EMBRYO_BLOCK = block("overworld_embryo_block");
	public static final DeferredBlock<Block> NETHER_EMBRYO_BLOCK = block("nether_embryo_block");
	public static final DeferredBlock<Block> END_EMBRYO_BLOCK = block("end_embryo_block");
	public static final DeferredBlock<Block> SWEET_EMBRYO_BLOCK = block("sweet_embryo_block");
	public static final DeferredBlock<Block> TOUGH_EMBRYO_BLOCK = block("tough_embryo_block");
	public static final DeferredBlock<Block> BIOMASS_EMBRYO_BLOCK = block("biomass_embryo_block");
	public static final DeferredBlock<Block> AETHER_EMBRYO_BLOCK = block("aether_embryo_block");
	public static final DeferredBlock<Block> MARINE_EMBRYO_BLOCK = block("marine_embryo_block");
	/**
	 * From here to the end every entry is a crop. The field keeps the _SEEDS name while the
	 * registry id ends in _crop; for example, COAL_SEEDS is registered as coal_crop.
	 */
	public static final DeferredBlock<Block> AMETHYST_SEEDS = crop("amethyst");
	public static final DeferredBlock<Block> CLAY_SEEDS = crop("clay");
	public static final DeferredBlock<Block> COAL_SEEDS = crop("coal");
	public static final DeferredBlock<Block> COPPER_SEEDS = crop("copper");
	public static final DeferredBlock<Block> DIAMOND_SEEDS = crop("diamond");
	public static final DeferredBlock<Block> DRIPSTONE_SEEDS = crop("dripstone");
	public static final DeferredBlock<Block> EMERALD_SEEDS = crop("emerald");
	public static final DeferredBlock<Block> FLINT_SEEDS = crop("flint");
	public static final DeferredBlock<Block> GOLD_SEEDS = crop("gold");
	public static final DeferredBlock<Block> IRON_SEEDS = crop("iron");
	public static final DeferredBlock<Block> LAPIS_SEEDS = crop("lapis");
	public static final DeferredBlock<Block> REDSTONE_SEEDS = crop("redstone");
	public static final DeferredBlock<Block> ARMADILLO_SCUTE_SEEDS = crop("armadillo_scute");
	public static final DeferredBlock<Block> BLAZE_ROD_SEEDS = crop("blaze_rod");
	/**
	 * One of three crops passed true, together with ENDER_PEARL_SEEDS and SHULKER_SHELL_SEEDS, so
	 * their tooltips gain the End growth line.
	 */
	public static final DeferredBlock<Block> DRAGON_BREATH_SEEDS = crop("dragon_breath", true);
	public static final DeferredBlock<Block> BREEZE_ROD_SEEDS = crop("breeze_rod");
	public static final DeferredBlock<Block> ECHO_SHARD_SEEDS = crop("echo_shard");
	public static final DeferredBlock<Block> ENDER_PEARL_SEEDS = crop("ender_pearl", true);
	public static final DeferredBlock<Block> GHAST_TEAR_SEEDS = crop("ghast_tear");
	public static final DeferredBlock<Block> GLOW_INK_SAC_SEEDS = crop("glow_ink_sac");
	public static final DeferredBlock<Block> GUNPOWDER_SEEDS = crop("gunpowder");
	public static final DeferredBlock<Block> INK_SAC_SEEDS = crop("ink_sac");
	public static final DeferredBlock<Block> LEATHER_SEEDS = crop("leather");
	public static final DeferredBlock<Block> MAGMA_CREAM_SEEDS = crop("magma_cream");
	public static final DeferredBlock<Block> NAUTILUS_SHELL_SEEDS = crop("nautilus_shell");
	public static final DeferredBlock<Block> PHANTOM_MEMBRANE_SEEDS = crop("phantom_membrane");
	public static final DeferredBlock<Block> SHULKER_SHELL_SEEDS = crop("shulker_shell", true);
	public static final DeferredBlock<Block> SLIMEBALL_SEEDS = crop("slimeball");
	public static final DeferredBlock<Block> TURTLE_SCUTE_SEEDS = crop("turtle_scute");
	public static final DeferredBlock<Block> ANCIENT_DEBRIS_SEEDS = crop("ancient_debris");
	public static final DeferredBlock<Block> GLOWSTONE_SEEDS = crop("glowstone");
	public static final DeferredBlock<Block> QUARTZ_SEEDS = crop("quartz");
	public static final DeferredBlock<Block> HONEY_SEEDS = crop("honey");
	public static final DeferredBlock<Block> HONEYCOMB_SEEDS = crop("honeycomb");
	public static final DeferredBlock<Block> PRISMARINE_SHARD_SEEDS = crop("prismarine_shard");
	public static final DeferredBlock<Block> PRISMARINE_CRYSTALS_SEEDS = crop("prismarine_crystals");
	public static final DeferredBlock<Block> SPONGE_SEEDS = crop("sponge");
	public static final DeferredBlock<Block> SEA_HEART_SEEDS = crop("sea_heart");
	public static final DeferredBlock<Block> OBSIDIAN_SEEDS = crop("obsidian");
	public static final DeferredBlock<Block> CRYING_OBSIDIAN_SEEDS = crop("crying_obsidian");
	public static final DeferredBlock<Block> EVERROSE_SEEDS = crop("everrose");
}
