/*
 * Declares the mod's own creative tab and adds a few of its entries to vanilla tabs. REGISTRY
 * holds a single tab, registered lazily under the "cp_lib" namespace; its displayItems callback
 * pulls blocks and items from CpLibModBlocks and CpLibModItems each time the tab contents are
 * built. Separately, buildTabContentsVanilla receives tab-building events, checks which vanilla
 * tab is being filled, and adds selected entries to it. Both paths resolve holders with get() only
 * while contents are being built, so every referenced block and item must already be registered by
 * then.
 */
package cn.cp.lib.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Lets the event system discover the static handler below without an explicit listener
 * registration call.
 */
@EventBusSubscriber
public class CpLibModTabs {
    /**
     * Deferred register for creative tabs in the "cp_lib" namespace; the tab below only exists
     * once this register has been attached to the mod event bus.
     */
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "cp_lib");
    /**
     * The title is a translation key, so the displayed name comes from language files. The icon is
     * a supplier rather than a stack, so the stonecutter block is resolved only when the icon is
     * first needed, not while this static field initialises. The displayItems callback runs
     * whenever the tab contents are rebuilt, and the order of the accept calls below is the order
     * items appear in the tab.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CROPARIUM = REGISTRY.register("croparium", () -> CreativeModeTab.builder().title(Component.translatable("item_group.cp_lib.croparium")).icon(() -> new ItemStack(CpLibModBlocks.TILE_STONECUTTER.get())).displayItems((parameters, tabData) -> {
        // Blocks are passed through asItem() to get their item form, since a tab holds items, not
        // blocks; the farmland variants are listed first as one contiguous group of twenty
        // entries.
        tabData.accept(CpLibModBlocks.COBBLED_DEEPSLATE_FARMLAND.get().asItem());
        tabData.accept(CpLibModBlocks.COBBLESTONE_FARMLAND.get().asItem());
        tabData.accept(CpLibModBlocks.GRANITE_FARMLAND.get().asItem());
        tabData.accept(CpLibModBlocks.ANDESITE_FARMLAND.get().asItem());
        tabData.accept(CpLibModBlocks.DIORITE_FARMLAND.get().asItem());
        tabData.accept(CpLibModBlocks.DRIPSTONE_FARMLAND.get().asItem());
        tabData.accept(CpLibModBlocks.TUFF_FARMLAND.get().asItem());
        tabData.accept(CpLibModBlocks.BASALT_FARMLAND.get().asItem());
        tabData.accept(CpLibModBlocks.BLACKSTONE_FARMLAND.get().asItem());
        tabData.accept(CpLibModBlocks.END_STONE_FARMLAND.get().asItem());
        tabData.accept(CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND.get().asItem());
        tabData.accept(CpLibModBlocks.OBSIDIAN_FARMLAND.get().asItem());
        tabData.accept(CpLibModBlocks.CRYING_OBSIDIAN_FARMLAND.get().asItem());
        tabData.accept(CpLibModBlocks.DEADROCK_FARMLAND.get().asItem());
        tabData.accept(CpLibModBlocks.SOUL_SAND_FARMLAND.get().asItem());
        tabData.accept(CpLibModBlocks.CRAWLING_SLATE_FARMLAND.get().asItem());
        tabData.accept(CpLibModBlocks.SOUL_SOIL_FARMLAND.get().asItem());
        tabData.accept(CpLibModBlocks.HOLYSTONE_FARMLAND.get().asItem());
        tabData.accept(CpLibModBlocks.PRISMARINE_FARMLAND.get().asItem());
        tabData.accept(CpLibModBlocks.DARK_PRISMARINE_FARMLAND.get().asItem());
        // These three machine blocks are also added to the vanilla functional blocks tab by the
        // handler below, so they appear in both places.
        tabData.accept(CpLibModBlocks.TILE_STONECUTTER.get().asItem());
        tabData.accept(CpLibModBlocks.REACTOR_CORE.get().asItem());
        tabData.accept(CpLibModBlocks.REINFORCED_REACTOR_CORE.get().asItem());
        tabData.accept(CpLibModBlocks.ROTTEN_FLESH_BLOCK.get().asItem());
        tabData.accept(CpLibModBlocks.FERMENTED_BIOMASS_BLOCK.get().asItem());
        // The eight embryo blocks are likewise mirrored into the vanilla building blocks tab in
        // the same order.
        tabData.accept(CpLibModBlocks.OVERWORLD_EMBRYO_BLOCK.get().asItem());
        tabData.accept(CpLibModBlocks.NETHER_EMBRYO_BLOCK.get().asItem());
        tabData.accept(CpLibModBlocks.END_EMBRYO_BLOCK.get().asItem());
        tabData.accept(CpLibModBlocks.SWEET_EMBRYO_BLOCK.get().asItem());
        tabData.accept(CpLibModBlocks.TOUGH_EMBRYO_BLOCK.get().asItem());
        tabData.accept(CpLibModBlocks.BIOMASS_EMBRYO_BLOCK.get().asItem());
        tabData.accept(CpLibModBlocks.AETHER_EMBRYO_BLOCK.get().asItem());
        tabData.accept(CpLibModBlocks.MARINE_EMBRYO_BLOCK.get().asItem());
        // From here entries come from CpLibModItems, whose holders already yield items, so no
        // asItem() conversion is needed.
        tabData.accept(CpLibModItems.BLANK_REACTOR_MODULE.get());
        tabData.accept(CpLibModItems.AUTOSMELTING_REACTOR_MODULE.get());
        tabData.accept(CpLibModItems.XP_REACTOR_MODULE.get());
        tabData.accept(CpLibModItems.AUTOGATHER_REACTOR_MODULE.get());
        tabData.accept(CpLibModItems.FORTUNE_REACTOR_MODULE.get());
        tabData.accept(CpLibModItems.AGRICULTURE_REACTOR_MODULE.get());
        // Shards follow the same eight-way order as the embryo blocks above, which keeps each
        // block and its shard at matching positions in their groups.
        tabData.accept(CpLibModItems.OVERWORLD_EMBRYO_SHARD.get());
        tabData.accept(CpLibModItems.NETHER_EMBRYO_SHARD.get());
        tabData.accept(CpLibModItems.END_EMBRYO_SHARD.get());
        tabData.accept(CpLibModItems.SWEET_EMBRYO_SHARD.get());
        tabData.accept(CpLibModItems.TOUGH_EMBRYO_SHARD.get());
        tabData.accept(CpLibModItems.BIOMASS_EMBRYO_SHARD.get());
        tabData.accept(CpLibModItems.AETHER_EMBRYO_SHARD.get());
        tabData.accept(CpLibModItems.MARINE_EMBRYO_SHARD.get());
        tabData.accept(CpLibModItems.HONEY_CREAM.get());
        tabData.accept(CpLibModItems.CONDENSED_DRAGON_BREATH.get());
        tabData.accept(CpLibModItems.SPONGE_CHUNK.get());
        tabData.accept(CpLibModItems.WET_SPONGE_CHUNK.get());
        tabData.accept(CpLibModItems.OBSIDIAN_SHARDS.get());
        tabData.accept(CpLibModItems.CRYING_OBSIDIAN_SHARDS.get());
        // Seeds are block holders, presumably crop blocks, so they go through asItem(); this block
        // of forty-one entries runs to the end of the list.
        tabData.accept(CpLibModBlocks.AMETHYST_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.CLAY_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.COAL_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.COPPER_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.DIAMOND_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.DRIPSTONE_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.EMERALD_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.FLINT_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.GOLD_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.IRON_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.LAPIS_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.REDSTONE_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.PRISMARINE_SHARD_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.PRISMARINE_CRYSTALS_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.SPONGE_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.SEA_HEART_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.ANCIENT_DEBRIS_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.GLOWSTONE_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.QUARTZ_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.LEATHER_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.GUNPOWDER_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.GLOW_INK_SAC_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.GHAST_TEAR_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.ENDER_PEARL_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.ECHO_SHARD_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.BREEZE_ROD_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.DRAGON_BREATH_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.BLAZE_ROD_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.ARMADILLO_SCUTE_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.MAGMA_CREAM_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.NAUTILUS_SHELL_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.PHANTOM_MEMBRANE_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.SHULKER_SHELL_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.SLIMEBALL_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.TURTLE_SCUTE_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.INK_SAC_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.HONEY_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.HONEYCOMB_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.OBSIDIAN_SEEDS.get().asItem());
        tabData.accept(CpLibModBlocks.CRYING_OBSIDIAN_SEEDS.get().asItem());
        // Last entry of the tab; new entries appended after it show up at the end of the tab, and
        // no entry is listed twice in this callback.
        tabData.accept(CpLibModBlocks.EVERROSE_SEEDS.get().asItem());
    }).build());

    /**
     * Called once for every creative tab being built, whether it is a vanilla tab or a mod tab;
     * only the three tab keys tested below receive additions, and every other tab passes through
     * untouched.
     */
    @SubscribeEvent
    public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
        // ResourceKey instances are interned, so identity comparison against the vanilla keys is
        // enough to pick the tab; the else-if chain matches at most one branch per event.
        if (tabData.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            // Entries accepted here are appended to the vanilla tab's existing contents after the
            // vanilla items.
            tabData.accept(CpLibModBlocks.TILE_STONECUTTER.get().asItem());
            tabData.accept(CpLibModBlocks.REACTOR_CORE.get().asItem());
            tabData.accept(CpLibModBlocks.REINFORCED_REACTOR_CORE.get().asItem());
        } else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            // The two buckets appear only in the vanilla tools tab; neither is added to the cp_lib
            // tab above.
            tabData.accept(CpLibModItems.EXCESSIVELY_SWEET_WATER_BUCKET.get());
            tabData.accept(CpLibModItems.DRAGON_BREATH_BUCKET.get());
        } else if (tabData.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
            // Same eight embryo blocks as in the cp_lib tab, in the same order, so both tabs stay
            // consistent if one list is edited.
            tabData.accept(CpLibModBlocks.OVERWORLD_EMBRYO_BLOCK.get().asItem());
            tabData.accept(CpLibModBlocks.NETHER_EMBRYO_BLOCK.get().asItem());
            tabData.accept(CpLibModBlocks.END_EMBRYO_BLOCK.get().asItem());
            tabData.accept(CpLibModBlocks.SWEET_EMBRYO_BLOCK.get().asItem());
            tabData.accept(CpLibModBlocks.TOUGH_EMBRYO_BLOCK.get().asItem());
            tabData.accept(CpLibModBlocks.BIOMASS_EMBRYO_BLOCK.get().asItem());
            tabData.accept(CpLibModBlocks.AETHER_EMBRYO_BLOCK.get().asItem());
            tabData.accept(CpLibModBlocks.MARINE_EMBRYO_BLOCK.get().asItem());
        }
    }
}
