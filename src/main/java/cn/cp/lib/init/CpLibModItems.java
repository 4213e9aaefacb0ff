/*
 * Registers the mod's items in a deferred item register under the "cp_lib" namespace, and gives
 * two bucket items a fluid-handler capability. Each static field adds one entry while the class
 * initializes. Block-backed items go through block(), which reuses the block's registry path as
 * the item name and wraps the block in a BlockItem. Standalone items go through register() with
 * their own item class constructor. Entries become real registry objects only once REGISTRY is
 * registered on the mod event bus, and registerCapabilities reads two of them after that.
 */
package cn.cp.lib.init;

import cn.cp.lib.item.AetherEmbryoShardItem;
import cn.cp.lib.item.AgricultureReactorModuleItem;
import cn.cp.lib.item.AutogatherReactorModuleItem;
import cn.cp.lib.item.AutosmeltingReactorModuleItem;
import cn.cp.lib.item.BiomassEmbryoShardItem;
import cn.cp.lib.item.BlankReactorModuleItem;
import cn.cp.lib.item.CondensedDragonBreathItem;
import cn.cp.lib.item.CryingObsidianShardsItem;
import cn.cp.lib.item.DragonBreathItem;
import cn.cp.lib.item.EndEmbryoShardItem;
import cn.cp.lib.item.ExcessivelySweetWaterItem;
import cn.cp.lib.item.FortuneReactorModuleItem;
import cn.cp.lib.item.HoneyCreamItem;
import cn.cp.lib.item.MarineEmbryoShardItem;
import cn.cp.lib.item.NetherEmbryoShardItem;
import cn.cp.lib.item.ObsidianShardsItem;
import cn.cp.lib.item.OverworldEmbryoShardItem;
import cn.cp.lib.item.SpongeChunkItem;
import cn.cp.lib.item.SweetEmbryoShardItem;
import cn.cp.lib.item.ToughEmbryoShardItem;
import cn.cp.lib.item.WetSpongeChunkItem;
import cn.cp.lib.item.XPReactorModuleItem;

import java.util.function.Function;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.fluids.capability.wrappers.FluidBucketWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class CpLibModItems {
	/**
	 * Every id created through this register gets the "cp_lib" namespace, and each field below
	 * adds exactly one entry to it.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("cp_lib");

	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier);
	}

	/**
	 * Shorthand for block-backed items that need no custom settings; it hands a fresh default
	 * Item.Properties to the two-argument overload.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * Derives the item's name from the block's own id so that each block and its item share a
	 * path. For example, if a block holder's id is cp_lib:tuff_farmland, the item is registered as
	 * cp_lib:tuff_farmland. Only the path is taken, so the item always lands in the "cp_lib"
	 * namespace.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// getId() is read immediately, and it works on a holder that is not yet bound. block.get()
		// sits inside the lambda, so the block is resolved only when the item is built during
		// registration. Calling get() here at class initialization would fail, because the holder
		// has no value yet.
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), properties);
	}

	/**
	 * Every block(...) field reads its CpLibModBlocks holder while this class initializes, so
	 * those holders must already be non-null by then. A path that repeats one already in REGISTRY
	 * makes the deferred register reject the duplicate name.
	 */
	public static final DeferredItem<Item> COBBLED_DEEPSLATE_FARMLAND = block(CpLibModBlocks.COBBLED_DEEPSLATE_FARMLAND);
	public static final DeferredItem<Item> COBBLESTONE_FARMLAND = block(CpLibModBlocks.COBBLESTONE_FARMLAND);
	public static final DeferredItem<Item> GRANITE_FARMLAND = block(CpLibModBlocks.GRANITE_FARMLAND);
	public static final DeferredItem<Item> ANDESITE_FARMLAND = block(CpLibModBlocks.ANDESITE_FARMLAND);
	public static final DeferredItem<Item> DIORITE_FARMLAND = block(CpLibModBlocks.DIORITE_FARMLAND);
	public static final DeferredItem<Item> BASALT_FARMLAND = block(CpLibModBlocks.BASALT_FARMLAND);
	public static final DeferredItem<Item> BLACKSTONE_FARMLAND = block(CpLibModBlocks.BLACKSTONE_FARMLAND);
	public static final DeferredItem<Item> END_STONE_FARMLAND = block(CpLibModBlocks.END_STONE_FARMLAND);
	public static final DeferredItem<Item> HONEYCOMB_BLOCK_FARMLAND = block(CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND);
	public static final DeferredItem<Item> OBSIDIAN_FARMLAND = block(CpLibModBlocks.OBSIDIAN_FARMLAND);
	public static final DeferredItem<Item> CRYING_OBSIDIAN_FARMLAND = block(CpLibModBlocks.CRYING_OBSIDIAN_FARMLAND);
	public static final DeferredItem<Item> DEADROCK_FARMLAND = block(CpLibModBlocks.DEADROCK_FARMLAND);
	public static final DeferredItem<Item> SOUL_SAND_FARMLAND = block(CpLibModBlocks.SOUL_SAND_FARMLAND);
	public static final DeferredItem<Item> CRAWLING_SLATE_FARMLAND = block(CpLibModBlocks.CRAWLING_SLATE_FARMLAND);
	public static final DeferredItem<Item> SOUL_SOIL_FARMLAND = block(CpLibModBlocks.SOUL_SOIL_FARMLAND);
	public static final DeferredItem<Item> HOLYSTONE_FARMLAND = block(CpLibModBlocks.HOLYSTONE_FARMLAND);
	
	/**
	 * Same block-item pattern as the farmland entries, with default properties.
	 */
	public static final DeferredItem<Item> TILE_STONECUTTER = block(CpLibModBlocks.TILE_STONECUTTER);

	public static final DeferredItem<Item> REACTOR_CORE = block(CpLibModBlocks.REACTOR_CORE);
	/**
	 * Names passed to register() must not clash with one another or with any block path used by
	 * block(). Otherwise the deferred register rejects the duplicate.
	 */
	public static final DeferredItem<Item> OVERWORLD_EMBRYO_SHARD = register("overworld_embryo_shard", OverworldEmbryoShardItem::new);
	public static final DeferredItem<Item> NETHER_EMBRYO_SHARD = register("nether_embryo_shard", NetherEmbryoShardItem::new);
	public static final DeferredItem<Item> END_EMBRYO_SHARD = register("end_embryo_shard", EndEmbryoShardItem::new);
	public static final DeferredItem<Item> SWEET_EMBRYO_SHARD = register("sweet_embryo_shard", SweetEmbryoShardItem::new);
	public static final DeferredItem<Item> TOUGH_EMBRYO_SHARD = register("tough_embryo_shard", ToughEmbryoShardItem::new);
	public static final DeferredItem<Item> BIOMASS_EMBRYO_SHARD = register("biomass_embryo_shard", BiomassEmbryoShardItem::new);
	public static final DeferredItem<Item> AETHER_EMBRYO_SHARD = register("aether_embryo_shard", AetherEmbryoShardItem::new);

	/**
	 * A bucket-style item. registerCapabilities below attaches a fluid handler to it, so other
	 * code can query its fluid through the capability system.
	 */
	public static final DeferredItem<Item> EXCESSIVELY_SWEET_WATER_BUCKET = register("excessively_sweet_water_bucket", ExcessivelySweetWaterItem::new);
	public static final DeferredItem<Item> HONEY_CREAM = register("honey_cream", HoneyCreamItem::new);

	/**
	 * Block items and standalone items are mixed freely here. The only order that matters is field
	 * order for static initialization, and every entry is independent of the others.
	 */
	public static final DeferredItem<Item> PRISMARINE_FARMLAND = block(CpLibModBlocks.PRISMARINE_FARMLAND);
	public static final DeferredItem<Item> DARK_PRISMARINE_FARMLAND = block(CpLibModBlocks.DARK_PRISMARINE_FARMLAND);
	public static final DeferredItem<Item> MARINE_EMBRYO_SHARD = register("marine_embryo_shard", MarineEmbryoShardItem::new);
	public static final DeferredItem<Item> ROTTEN_FLESH_BLOCK = block(CpLibModBlocks.ROTTEN_FLESH_BLOCK);
	public static final DeferredItem<Item> DRIPSTONE_FARMLAND = block(CpLibModBlocks.DRIPSTONE_FARMLAND);
	public static final DeferredItem<Item> TUFF_FARMLAND = block(CpLibModBlocks.TUFF_FARMLAND);

	public static final DeferredItem<Item> CONDENSED_DRAGON_BREATH = register("condensed_dragon_breath", CondensedDragonBreathItem::new);
	/**
	 * Compact block forms, wrapped as BlockItems with default properties through the same block()
	 * helper.
	 */
	public static final DeferredItem<Item> FERMENTED_BIOMASS_BLOCK = block(CpLibModBlocks.FERMENTED_BIOMASS_BLOCK);
	public static final DeferredItem<Item> OVERWORLD_EMBRYO_BLOCK = block(CpLibModBlocks.OVERWORLD_EMBRYO_BLOCK);
	public static final DeferredItem<Item> NETHER_EMBRYO_BLOCK = block(CpLibModBlocks.NETHER_EMBRYO_BLOCK);
	public static final DeferredItem<Item> END_EMBRYO_BLOCK = block(CpLibModBlocks.END_EMBRYO_BLOCK);
	public static final DeferredItem<Item> SWEET_EMBRYO_BLOCK = block(CpLibModBlocks.SWEET_EMBRYO_BLOCK);
	public static final DeferredItem<Item> TOUGH_EMBRYO_BLOCK = block(CpLibModBlocks.TOUGH_EMBRYO_BLOCK);
	public static final DeferredItem<Item> BIOMASS_EMBRYO_BLOCK = block(CpLibModBlocks.BIOMASS_EMBRYO_BLOCK);
	public static final DeferredItem<Item> AETHER_EMBRYO_BLOCK = block(CpLibModBlocks.AETHER_EMBRYO_BLOCK);
	public static final DeferredItem<Item> MARINE_EMBRYO_BLOCK = block(CpLibModBlocks.MARINE_EMBRYO_BLOCK);

	/**
	 * Module items come from their own classes, so any behaviour beyond a plain item lives in
	 * those constructors and overrides, not here.
	 */
	public static final DeferredItem<Item> BLANK_REACTOR_MODULE = register("blank_reactor_module", BlankReactorModuleItem::new);
	public static final DeferredItem<Item> AUTOSMELTING_REACTOR_MODULE = register("autosmelting_reactor_module", AutosmeltingReactorModuleItem::new);
	public static final DeferredItem<Item> XP_REACTOR_MODULE = register("xp_reactor_module", XPReactorModuleItem::new);
	public static final DeferredItem<Item> AUTOGATHER_REACTOR_MODULE = register("autogather_reactor_module", AutogatherReactorModuleItem::new);
	public static final DeferredItem<Item> FORTUNE_REACTOR_MODULE = register("fortune_reactor_module", FortuneReactorModuleItem::new);
	public static final DeferredItem<Item> AGRICULTURE_REACTOR_MODULE = register("agriculture_reactor_module", AgricultureReactorModuleItem::new);
	/**
	 * Same block-item wrapping as REACTOR_CORE above.
	 */
	public static final DeferredItem<Item> REINFORCED_REACTOR_CORE = block(CpLibModBlocks.REINFORCED_REACTOR_CORE);

	/**
	 * Both chunk variants are standalone items built from their own classes through register().
	 */
	public static final DeferredItem<Item> SPONGE_CHUNK = register("sponge_chunk", SpongeChunkItem::new);
	public static final DeferredItem<Item> WET_SPONGE_CHUNK = register("wet_sponge_chunk", WetSpongeChunkItem::new);
	/**
	 * The second bucket item; it receives the same fluid-handler capability as
	 * EXCESSIVELY_SWEET_WATER_BUCKET.
	 */
	public static final DeferredItem<Item> DRAGON_BREATH_BUCKET = register("dragon_breath_bucket", DragonBreathItem::new);

	/**
	 * Each seed entry is a BlockItem around a CpLibModBlocks block, so using the item places that
	 * block, as with any BlockItem.
	 */
	public static final DeferredItem<Item> AMETHYST_SEEDS = block(CpLibModBlocks.AMETHYST_SEEDS);
	public static final DeferredItem<Item> CLAY_SEEDS = block(CpLibModBlocks.CLAY_SEEDS);
	public static final DeferredItem<Item> COAL_SEEDS = block(CpLibModBlocks.COAL_SEEDS);
	public static final DeferredItem<Item> COPPER_SEEDS = block(CpLibModBlocks.COPPER_SEEDS);
	public static final DeferredItem<Item> DIAMOND_SEEDS = block(CpLibModBlocks.DIAMOND_SEEDS);
	public static final DeferredItem<Item> DRIPSTONE_SEEDS = block(CpLibModBlocks.DRIPSTONE_SEEDS);
	public static final DeferredItem<Item> EMERALD_SEEDS = block(CpLibModBlocks.EMERALD_SEEDS);
	public static final DeferredItem<Item> FLINT_SEEDS = block(CpLibModBlocks.FLINT_SEEDS);
	public static final DeferredItem<Item> GOLD_SEEDS = block(CpLibModBlocks.GOLD_SEEDS);
	public static final DeferredItem<Item> IRON_SEEDS = block(CpLibModBlocks.IRON_SEEDS);
	public static final DeferredItem<Item> LAPIS_SEEDS = block(CpLibModBlocks.LAPIS_SEEDS);
	public static final DeferredItem<Item> REDSTONE_SEEDS = block(CpLibModBlocks.REDSTONE_SEEDS);
	public static final DeferredItem<Item> ARMADILLO_SCUTE_SEEDS = block(CpLibModBlocks.ARMADILLO_SCUTE_SEEDS);
	public static final DeferredItem<Item> BLAZE_ROD_SEEDS = block(CpLibModBlocks.BLAZE_ROD_SEEDS);
	public static final DeferredItem<Item> DRAGON_BREATH_SEEDS = block(CpLibModBlocks.DRAGON_BREATH_SEEDS);
	public static final DeferredItem<Item> BREEZE_ROD_SEEDS = block(CpLibModBlocks.BREEZE_ROD_SEEDS);
	public static final DeferredItem<Item> ECHO_SHARD_SEEDS = block(CpLibModBlocks.ECHO_SHARD_SEEDS);
	public static final DeferredItem<Item> ENDER_PEARL_SEEDS = block(CpLibModBlocks.ENDER_PEARL_SEEDS);
	public static final DeferredItem<Item> GHAST_TEAR_SEEDS = block(CpLibModBlocks.GHAST_TEAR_SEEDS);
	public static final DeferredItem<Item> GLOW_INK_SAC_SEEDS = block(CpLibModBlocks.GLOW_INK_SAC_SEEDS);
	public static final DeferredItem<Item> GUNPOWDER_SEEDS = block(CpLibModBlocks.GUNPOWDER_SEEDS);
	public static final DeferredItem<Item> INK_SAC_SEEDS = block(CpLibModBlocks.INK_SAC_SEEDS);
	public static final DeferredItem<Item> LEATHER_SEEDS = block(CpLibModBlocks.LEATHER_SEEDS);
	public static final DeferredItem<Item> MAGMA_CREAM_SEEDS = block(CpLibModBlocks.MAGMA_CREAM_SEEDS);
	public static final DeferredItem<Item> NAUTILUS_SHELL_SEEDS = block(CpLibModBlocks.NAUTILUS_SHELL_SEEDS);
	public static final DeferredItem<Item> PHANTOM_MEMBRANE_SEEDS = block(CpLibModBlocks.PHANTOM_MEMBRANE_SEEDS);
	public static final DeferredItem<Item> SHULKER_SHELL_SEEDS = block(CpLibModBlocks.SHULKER_SHELL_SEEDS);
	public static final DeferredItem<Item> SLIMEBALL_SEEDS = block(CpLibModBlocks.SLIMEBALL_SEEDS);
	public static final DeferredItem<Item> TURTLE_SCUTE_SEEDS = block(CpLibModBlocks.TURTLE_SCUTE_SEEDS);
	public static final DeferredItem<Item> ANCIENT_DEBRIS_SEEDS = block(CpLibModBlocks.ANCIENT_DEBRIS_SEEDS);
	public static final DeferredItem<Item> GLOWSTONE_SEEDS = block(CpLibModBlocks.GLOWSTONE_SEEDS);
	public static final DeferredItem<Item> QUARTZ_SEEDS = block(CpLibModBlocks.QUARTZ_SEEDS);
	public static final DeferredItem<Item> HONEY_SEEDS = block(CpLibModBlocks.HONEY_SEEDS);
	public static final DeferredItem<Item> HONEYCOMB_SEEDS = block(CpLibModBlocks.HONEYCOMB_SEEDS);
	public static final DeferredItem<Item> PRISMARINE_SHARD_SEEDS = block(CpLibModBlocks.PRISMARINE_SHARD_SEEDS);
	public static final DeferredItem<Item> PRISMARINE_CRYSTALS_SEEDS = block(CpLibModBlocks.PRISMARINE_CRYSTALS_SEEDS);
	public static final DeferredItem<Item> SPONGE_SEEDS = block(CpLibModBlocks.SPONGE_SEEDS);
	public static final DeferredItem<Item> SEA_HEART_SEEDS = block(CpLibModBlocks.SEA_HEART_SEEDS);
	/**
	 * Standalone items placed among the block-backed seeds; they use register() with their own
	 * names instead of a block path.
	 */
	public static final DeferredItem<Item> OBSIDIAN_SHARDS = register("obsidian_shards", ObsidianShardsItem::new);
	public static final DeferredItem<Item> CRYING_OBSIDIAN_SHARDS = register("crying_obsidian_shards", CryingObsidianShardsItem::new);
	public static final DeferredItem<Item> OBSIDIAN_SEEDS = block(CpLibModBlocks.OBSIDIAN_SEEDS);
	public static final DeferredItem<Item> CRYING_OBSIDIAN_SEEDS = block(CpLibModBlocks.CRYING_OBSIDIAN_SEEDS);

	
	/**
	 * Last block item; it follows the same rules as the seeds above.
	 */
	public static final DeferredItem<Item> EVERROSE_SEEDS = block(CpLibModBlocks.EVERROSE_SEEDS);

	/**
	 * Runs once during capability registration, by which point the item registry is filled. That
	 * allows the .get() calls below to resolve the deferred items and not fail on unbound holders.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// For each queried stack, the provider builds a new FluidBucketWrapper around that stack,
		// so no wrapper state is shared between stacks or queries. The context argument is
		// ignored.
		event.registerItem(
				Capabilities.FluidHandler.ITEM,
				(stack, context) -> new FluidBucketWrapper(stack),
				EXCESSIVELY_SWEET_WATER_BUCKET.get()
		);
		
		// Same registration for the dragon breath bucket. Any further bucket item that needs fluid
		// access must get its own registerItem call here, or a list of items passed to one call.
		event.registerItem(
				Capabilities.FluidHandler.ITEM,
				(stack, context) -> new FluidBucketWrapper(stack),
				DRAGON_BREATH_BUCKET.get()
		);
	}
}
