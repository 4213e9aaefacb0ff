/*
 * Builds a NeoForge config spec for crop harvesting, lava farmland, the reactor core and misc
 * stonecutter and shard options. Every entry is defined in the static block on one shared builder,
 * grouped into four named sections by matching push/pop calls. The builder is then frozen into
 * SPEC. Each public field is a typed handle whose current value is read with get() once the config
 * has loaded. Entries must be defined before build(), and the pushes and pops must stay balanced
 * for the sections to come out as separate groups.
 */
package cn.cp.lib.configuration;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class CropariumConfigConfiguration {
    /**
     * Public and static, so the static block below is what fills it; anything defined on it after
     * build() runs would not be part of SPEC.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    /**
     * Assigned only at the end of the static block, after all sections have been closed, so it
     * holds every entry below in the order they were defined.
     */
    public static final ModConfigSpec SPEC;

    /**
     * These handles are final and left unassigned here; the static block gives each exactly one
     * value. The generic type must match the type of the default passed to define.
     */
    public static final ModConfigSpec.ConfigValue<Boolean> ENABLE_RIGHT_CLICK_HARVEST;
    public static final ModConfigSpec.ConfigValue<Boolean> FIRE_ASPECT_SMELT_DROP;
    public static final ModConfigSpec.ConfigValue<Boolean> SHARD_RIPEN_CROP;
    public static final ModConfigSpec.ConfigValue<Double> RIGHT_CLICK_BASE_DROP;
    public static final ModConfigSpec.ConfigValue<Double> BREAK_MATURE_BASE_DROP;
    public static final ModConfigSpec.ConfigValue<Double> CROP_GROWTH_SPEED_FACTOR;
    public static final ModConfigSpec.ConfigValue<List<? extends String>> CUSTOM_CROP;
    public static final ModConfigSpec.ConfigValue<Boolean> ENTITY_HURT_LAVA_FARM;
    public static final ModConfigSpec.ConfigValue<Double> ENTITY_BURN_TIME_LAVA_FARM;
    public static final ModConfigSpec.ConfigValue<Boolean> ENABLE_REACTOR_CORE;
    public static final ModConfigSpec.ConfigValue<Boolean> REACTOR_CONSUME_MODULE_DURABILITY;
    public static final ModConfigSpec.ConfigValue<Double> REACTOR_CYCLE;
    public static final ModConfigSpec.ConfigValue<Double> REACTOR_HORIZONTAL_RANGE;
    public static final ModConfigSpec.ConfigValue<Double> REACTOR_VERTICAL_RANGE;
    public static final ModConfigSpec.ConfigValue<Double> SHARD_EXTRACT_SUCCESS_RATE;
    public static final ModConfigSpec.ConfigValue<Boolean> STONECUTTER_USING_GUI;
    public static final ModConfigSpec.ConfigValue<Double> BIOMASS_SHARD_KILL_BASE;

    static {
        // push opens a named group; every define until the matching pop is placed inside it, and
        // the string becomes the group's name in the file.
        BUILDER.push("Crop Settings");

        // define(key, default) takes its type from the default, here Boolean. The key string,
        // spaces included, is the entry's name in the file, so renaming it makes old files lose
        // this setting.
        ENABLE_RIGHT_CLICK_HARVEST = BUILDER.comment("Enables or disables the function of harvesting crops by right-clicking. The default value is true, allowing players to harvest mature crops directly by right-clicking without breaking blocks.")
                .define("enable right click harvest crops", true);

        FIRE_ASPECT_SMELT_DROP = BUILDER.comment("Controls whether smelted items are dropped when harvesting crops with a Fire Aspect-enchanted tool via right-click.")
                .define("fire aspect harvest smelt drop", true);

        SHARD_RIPEN_CROP = BUILDER.comment("Controls whether embryo shards can be used to ripen corresponding crops.")
                .define("shard ripen crops", true);

        // The d suffix keeps the default a Double to match the field's type; an int literal would
        // give a ConfigValue of Integer instead.
        RIGHT_CLICK_BASE_DROP = BUILDER.comment("Sets the base number of dropped items when harvesting crops by right-clicking. Default value is 2.0, range 1.0-Double.MAX; higher values mean more base drops, and the final drop count is calculated with other bonuses.")
                .define("right click harvest base drop count", 1.0d);

        BREAK_MATURE_BASE_DROP = BUILDER.comment("Sets the number of extra dropped items when breaking mature crop blocks. Default value is 1.0, range 1.0~Double.MAX. The final drop count is calculated with other bonuses.")
                .define("break mature crop base drop count", 1.0d);

        CROP_GROWTH_SPEED_FACTOR = BUILDER.comment("Coefficient controlling crop growth speed, larger values mean slower growth. Default value is 10.0, range 1.0~Double.MAX.")
                .define("crop growth speed factor",10.0d);

        // The validator x -> true lets every element pass, so any list of strings loads unchanged.
        // The two sample ids are what a newly generated file contains.
        CUSTOM_CROP = BUILDER.comment("Note, the block needs to be a crop-type block, and the corresponding product needs to be specified using the command.")
                .defineList("custom agricultural crop", List.of("mod_id:example1","mod_id:example2"),x -> true);

        // Closes Crop Settings; leaving out a pop would nest the next section inside this one.
        BUILDER.pop();

        BUILDER.push("Farmland Settings");

        ENTITY_HURT_LAVA_FARM = BUILDER.comment("Controls whether entities take damage when walking on farmland soaked with lava.")
                .define("entity hurt on lava farmland", true);

        // Stored as a Double, so fractional seconds can be set here.
        ENTITY_BURN_TIME_LAVA_FARM = BUILDER.comment("Sets the burn duration of entities walking on lava-soaked farmland ,unit: seconds. Default value is 1.0, range 0.0~16.0; higher values mean longer burn duration, 0.0 disables the burning effect.")
                .define("entity burn time on lava farmland", 1.0d);

        BUILDER.pop();

        BUILDER.push("Reactor Core Settings");

        ENABLE_REACTOR_CORE = BUILDER.comment("Enables or disables the mod's core feature 'reactor core'. The reactor core is a functional block that affects crop growth and range bonuses.")
                .define("enable reactor core", true);

        REACTOR_CONSUME_MODULE_DURABILITY = BUILDER.comment("Controls whether the reactor core consumes the durability of modules during operation.  The module will  disappear when its durability is depleted.")
                .define("reactor core consume module durability", true);

        // Held as a Double even though it counts game ticks.
        REACTOR_CYCLE = BUILDER.comment("Sets the refresh cycle of the reactor core ,unit: game tic. Default value is 180.0, range 60.0~Double.MAX; The smaller the value, the more frequently the core refreshes, and the more frequently the effect is triggered, but it may cause a performance burden.")
                .define("reactor core runtime cycle", 180.0d);

        REACTOR_HORIZONTAL_RANGE = BUILDER.comment("The reactor core effect area is a cuboid centered on itself. Horizontal length and width formula: base tier × horizontal multiplier × 2 + 1; default 6.0, range 1.0~12.0, larger value means wider horizontal coverage.")
                .define("reactor core horizontal range multiplier", 6.0d);

        // Paired with the horizontal multiplier above; both are plain Doubles stored in the same
        // section.
        REACTOR_VERTICAL_RANGE = BUILDER.comment("The reactor core effect area is a cuboid centered on itself. Vertical height formula: base tier × vertical multiplier × 2 - 1; default 1.0, range 1.0~6.0, larger value means wider vertical coverage.")
                .define("reactor core vertical range multiplier", 2.0d);

        BUILDER.pop();

        BUILDER.push("Misc Settings");

        SHARD_EXTRACT_SUCCESS_RATE = BUILDER.comment("Sets the success rate of extracting embryo shards from Alpha Stonecutter. Default value is 0.3 , range 0.0~1.0, 1.0 means 100% success.丨")
                .define("shard extract success rate", 0.3d);

        STONECUTTER_USING_GUI = BUILDER.comment("Whether right-clicking the Alpha Stonecutter opens the GUI when NOT sneaking. If disabled, right-clicking directly tries to consume the held item to extract outputs. Sneaking + right-click always triggers direct extraction, ignoring this option.")
                .define("alpha stonecutter using interface",true);

        // The default 0.52 is a Double, so this coefficient can be fractional.
        BIOMASS_SHARD_KILL_BASE = BUILDER.comment("Base weighted coefficient of biomass embryo shards on mob killing. A larger value increases drop chance and expected drop quantity comprehensively.")
                .define("biomass shards base drop factor on mob kill", 0.52d);

        BUILDER.pop();

        // Runs after the last pop, so all four sections are closed when the spec is built.
        SPEC = BUILDER.build();
    }
}
