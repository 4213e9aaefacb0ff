/*
 * Keeps the mod's shared string settings in saved data on the server and mirrors them to each
 * client. MapVariables is stored once, in the overworld's data storage, and every dimension shares
 * it. WorldVariables is stored per level and holds no fields yet. Clients read through static
 * clientSide copies, which only change when a SavedDataSyncMessage arrives. The server sends both
 * kinds at login, sends the world kind again on a dimension change, and broadcasts either kind on
 * the next level tick after markSyncDirty flags it.
 */
package cn.cp.lib.network;

import cn.cp.lib.CpLibMod;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class CpLibModVariables {
	/**
	 * Deferred register for attachment types in the cp_lib namespace; like any DeferredRegister,
	 * it only takes effect once registered on the mod event bus.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "cp_lib");
	/**
	 * Block-to-item pairs written as "block=item", separated by commas with or without a following
	 * space, and ending in a comma. The field is static and lives outside SavedData, so it is
	 * never written to disk and never sent in a sync packet; each side keeps whatever value it
	 * holds in memory.
	 */
	public static String common_crop_mappings = "cp_lib:glowstone_crop=minecraft:glowstone_dust, cp_lib:slimeball_crop=minecraft:slime_ball, cp_lib:echo_shard_crop=minecraft:echo_shard"
			+ ", cp_lib:ink_sac_crop=minecraft:ink_sac, cp_lib:ancient_debris_crop=minecraft:ancient_debris, cp_lib:shulker_shell_crop=minecraft:shulker_shell"
			+ ", cp_lib:glow_ink_sac_crop=minecraft:glow_ink_sac, cp_lib:armadillo_scute_crop=minecraft:armadillo_scute, cp_lib:prismarine_crystals_crop=minecraft:prismarine_crystals"
			+ ", cp_lib:turtle_scute_crop=minecraft:scute, cp_lib:flint_crop=minecraft:flint, cp_lib:dragon_breath_crop=cp_lib:condensed_dragon_breath"
			+ ", cp_lib:quartz_crop=minecraft:quartz, cp_lib:lapis_crop=minecraft:lapis_lazuli, cp_lib:coal_crop=minecraft:coal, cp_lib:redstone_crop=minecraft:redstone"
			+ ", cp_lib:gunpowder_crop=minecraft:gunpowder, cp_lib:prismarine_shard_crop=minecraft:prismarine_shard, cp_lib:ender_pearl_crop=minecraft:ender_pearl"
			+ ", cp_lib:diamond_crop=minecraft:diamond, cp_lib:gold_crop=minecraft:raw_gold, cp_lib:dripstone_crop=minecraft:pointed_dripstone, cp_lib:breeze_rod_crop=minecraft:breeze_rod"
			+ ", cp_lib:magma_cream_crop=minecraft:magma_cream, cp_lib:leather_crop=minecraft:leather, cp_lib:nautilus_shell_crop=minecraft:nautilus_shell, cp_lib:phantom_membrane_crop=minecraft:phantom_membrane"
			+ ", cp_lib:honey_crop=cp_lib:honey_cream, cp_lib:ghast_tear_crop=minecraft:ghast_tear, cp_lib:iron_crop=minecraft:raw_iron, cp_lib:honeycomb_crop=minecraft:honeycomb"
			+ ", cp_lib:sponge_crop=cp_lib:wet_sponge_chunk, cp_lib:amethyst_crop=minecraft:amethyst_shard, cp_lib:blaze_rod_crop=minecraft:blaze_rod, cp_lib:clay_crop=minecraft:clay_ball"
			+ ", cp_lib:emerald_crop=minecraft:emerald, cp_lib:copper_crop=minecraft:raw_copper,cp_lib:obsidian_crop=cp_lib:obsidian_shards,cp_lib:crying_obsidian_crop=cp_lib:crying_obsidian_shards,cp_lib:everrose_crop=everrose:raw_everrose,";
	/**
	 * Server-wide settings. The field initialisers are defaults that apply only when get creates
	 * the data because no saved file exists yet; loading a save replaces all three fields through
	 * read.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Key under which the overworld's data storage files this data, so it persists in the
		 * world's data folder as cp_lib_mapvars.dat.
		 */
		public static final String DATA_NAME = "cp_lib_mapvars";
		/**
		 * Set by markSyncDirty and cleared by onWorldTick once the data has been broadcast; saving
		 * to disk does not clear it.
		 */
		boolean _syncDirty = false;
		/**
		 * Same "crop=item" comma format as common_crop_mappings. A save whose tag lacks this key
		 * reads back as an empty string instead of this default, because CompoundTag.getString
		 * returns "" for a missing key.
		 */
		public String agriculture_crop_mappings = "corn_delight:corn_crop=corn_delight:corn, minecraft:wheat=minecraft:wheat, ramadandelight:parsley_crop=ramadandelight:parsley"
				+ ", veggiesdelight:bellpepper_crop=veggiesdelight:bellpepper, farmersdelight:onions=farmersdelight:onion, veggiesdelight:turnip_crop=veggiesdelight:turnip"
				+ ", farmersdelight:tomatoes=farmersdelight:tomato, veggiesdelight:broccoli_crop=veggiesdelight:broccoli, veggiesdelight:cauliflower_crop=veggiesdelight:cauliflower"
				+ ", minecraft:carrots=minecraft:carrot, minecraft:potatoes=minecraft:potato, farmersdelight:cabbages=farmersdelight:cabbage"
				+ ", veggiesdelight:zucchini_crop=veggiesdelight:zucchini, veggiesdelight:garlic_crop=veggiesdelight:garlic, minecraft:beetroots=minecraft:beetroot"
				+ ", minecraft:sweet_berry_bush=minecraft:sweet_berries, veggiesdelight:sweet_potato_crop=veggiesdelight:sweet_potato, ramadandelight:chickpea_crop=ramadandelight:chickpea,";
		/**
		 * Pairs in "farmland=source block" form, in the same comma format as the crop mappings.
		 */
		public String farmland_mappings = "cp_lib:end_stone_farmland=minecraft:end_stone, cp_lib:andesite_farmland=minecraft:andesite, cp_lib:basalt_farmland=minecraft:basalt"
				+ ", cp_lib:obsidian_farmland=minecraft:obsidian, cp_lib:crying_obsidian_farmland=minecraft:crying_obsidian, cp_lib:blackstone_farmland=minecraft:blackstone"
				+ ", cp_lib:holystone_farmland=aether:holystone, cp_lib:diorite_farmland=minecraft:diorite, cp_lib:soul_soil_farmland=minecraft:soul_soil"
				+ ", cp_lib:soul_sand_farmland=minecraft:soul_sand, cp_lib:dripstone_farmland=minecraft:dripstone_block, cp_lib:deadrock_farmland=twilightforest:deadrock"
				+ ", cp_lib:cobblestone_farmland=minecraft:cobblestone, cp_lib:crawling_slate_farmland=arphex:crawling_slate, cp_lib:prismarine_farmland=minecraft:prismarine"
				+ ", cp_lib:cobbled_deepslate_farmland=minecraft:cobbled_deepslate, cp_lib:honeycomb_block_farmland=minecraft:honeycomb_block, cp_lib:dark_prismarine_farmland=minecraft:dark_prismarine"
				+ ", cp_lib:granite_farmland=minecraft:granite, cp_lib:tuff_farmland=minecraft:tuff,";
		/**
		 * Quoted ids separated by commas, with no trailing comma, which is a different layout from
		 * the mapping strings above.
		 */
		public String overworld_embryo_materials = "\"minecraft:white_concrete\",\"minecraft:orange_concrete\",\"minecraft:yellow_concrete\",\"minecraft:lime_concrete\",\"minecraft:magenta_concrete\",\"minecraft:diorite_slab\",\"minecraft:light_blue_concrete\",\"minecraft:pink_glazed_terracotta\",\"minecraft:deepslate_brick_wall\",\"minecraft:gold_ore\",\"minecraft:smooth_stone_slab\",\"minecraft:stone_brick_slab\",\"minecraft:cobblestone_slab\",\"minecraft:brick_slab\",\"minecraft:red_sandstone\",\"minecraft:mossy_stone_brick_wall\",\"minecraft:chiseled_red_sandstone\",\"minecraft:chiseled_deepslate\",\"minecraft:deepslate_diamond_ore\",\"minecraft:cut_red_sandstone\",\"minecraft:polished_andesite_stairs\",\"minecraft:redstone_ore\",\"minecraft:deepslate_copper_ore\",\"minecraft:blue_terracotta\",\"minecraft:cobbled_deepslate_stairs\",\"minecraft:cyan_terracotta\",\"minecraft:purple_terracotta\",\"minecraft:cobblestone\",\"minecraft:green_terracotta\",\"minecraft:mud_brick_wall\",\"minecraft:chiseled_stone_bricks\",\"minecraft:brown_terracotta\",\"minecraft:cracked_stone_bricks\",\"minecraft:black_terracotta\",\"minecraft:mossy_stone_bricks\",\"minecraft:red_terracotta\",\"minecraft:blue_glazed_terracotta\",\"minecraft:stone_bricks\",\"minecraft:copper_ore\",\"minecraft:deepslate_tile_stairs\",\"minecraft:magenta_terracotta\",\"minecraft:orange_terracotta\",\"minecraft:yellow_terracotta\",\"minecraft:light_blue_terracotta\",\"minecraft:pink_terracotta\",\"minecraft:lime_terracotta\",\"minecraft:cobblestone_wall\",\"minecraft:light_gray_terracotta\",\"minecraft:gray_glazed_terracotta\",\"minecraft:mossy_cobblestone_wall\",\"minecraft:gray_terracotta\",\"minecraft:cyan_glazed_terracotta\",\"minecraft:diorite_stairs\",\"minecraft:cut_red_sandstone_slab\",\"minecraft:granite_slab\",\"minecraft:white_terracotta\",\"minecraft:mud\",\"minecraft:deepslate_coal_ore\",\"minecraft:amethyst_cluster\",\"minecraft:purple_glazed_terracotta\",\"minecraft:polished_deepslate_wall\",\"minecraft:sandstone_stairs\",\"minecraft:andesite_wall\",\"minecraft:terracotta\",\"minecraft:cobbled_deepslate\",\"minecraft:deepslate_tile_slab\",\"minecraft:red_glazed_terracotta\",\"minecraft:smooth_sandstone_stairs\",\"minecraft:smooth_red_sandstone_slab\",\"minecraft:granite_stairs\",\"minecraft:mossy_cobblestone\",\"minecraft:polished_deepslate_stairs\",\"minecraft:andesite_stairs\",\"minecraft:diamond_ore\",\"minecraft:sandstone_wall\",\"minecraft:cracked_deepslate_bricks\",\"minecraft:deepslate_iron_ore\",\"minecraft:granite_wall\",\"minecraft:red_sandstone_stairs\",\"minecraft:magenta_glazed_terracotta\",\"minecraft:polished_andesite_slab\",\"minecraft:deepslate_brick_stairs\",\"minecraft:polished_granite\",\"minecraft:diorite\",\"minecraft:polished_diorite\",\"minecraft:andesite\",\"minecraft:stone\",\"minecraft:mud_brick_stairs\",\"minecraft:granite\",\"minecraft:brick_stairs\",\"minecraft:cracked_deepslate_tiles\",\"minecraft:polished_deepslate\",\"minecraft:deepslate_redstone_ore\",\"minecraft:deepslate_lapis_ore\",\"minecraft:large_amethyst_bud\",\"minecraft:polished_andesite\",\"minecraft:stone_slab\",\"minecraft:mossy_stone_brick_slab\",\"minecraft:light_blue_glazed_terracotta\",\"minecraft:red_sandstone_wall\",\"minecraft:mud_brick_slab\",\"minecraft:yellow_glazed_terracotta\",\"minecraft:polished_deepslate_slab\",\"minecraft:white_glazed_terracotta\",\"minecraft:infested_cobblestone\",\"minecraft:infested_stone_bricks\",\"minecraft:deepslate\",\"minecraft:tuff\",\"minecraft:infested_stone\",\"minecraft:stone_stairs\",\"minecraft:diorite_wall\",\"minecraft:smooth_sandstone\",\"minecraft:bricks\",\"minecraft:cobbled_deepslate_slab\",\"minecraft:infested_chiseled_stone_bricks\",\"minecraft:infested_deepslate\",\"minecraft:infested_mossy_stone_bricks\",\"minecraft:infested_cracked_stone_bricks\",\"minecraft:mossy_cobblestone_slab\",\"minecraft:deepslate_gold_ore\",\"minecraft:coal_ore\",\"minecraft:mud_bricks\",\"minecraft:polished_diorite_slab\",\"minecraft:brown_glazed_terracotta\",\"minecraft:small_amethyst_bud\",\"minecraft:smooth_stone\",\"minecraft:lime_glazed_terracotta\",\"minecraft:deepslate_brick_slab\",\"minecraft:smooth_red_sandstone_stairs\",\"minecraft:deepslate_tile_wall\",\"minecraft:stone_brick_stairs\",\"minecraft:deepslate_emerald_ore\",\"minecraft:medium_amethyst_bud\",\"minecraft:red_sandstone_slab\",\"minecraft:light_gray_glazed_terracotta\",\"minecraft:andesite_slab\",\"minecraft:mossy_cobblestone_stairs\",\"minecraft:lapis_ore\",\"minecraft:budding_amethyst\",\"minecraft:muddy_mangrove_roots\",\"minecraft:polished_granite_slab\",\"minecraft:polished_granite_stairs\",\"minecraft:iron_ore\",\"minecraft:stone_brick_wall\",\"minecraft:orange_glazed_terracotta\",\"minecraft:packed_mud\",\"minecraft:black_glazed_terracotta\",\"minecraft:cobblestone_stairs\",\"minecraft:cut_sandstone\",\"minecraft:brick_wall\",\"minecraft:green_glazed_terracotta\",\"minecraft:polished_diorite_stairs\",\"minecraft:chiseled_sandstone\",\"minecraft:mossy_stone_brick_stairs\",\"minecraft:sandstone\",\"minecraft:deepslate_bricks\",\"minecraft:calcite\",\"minecraft:purple_concrete\",\"minecraft:blue_concrete\",\"minecraft:brown_concrete\",\"minecraft:cobbled_deepslate_wall\",\"minecraft:smooth_sandstone_slab\",\"minecraft:amethyst_block\",\"minecraft:smooth_red_sandstone\",\"minecraft:light_gray_concrete\",\"minecraft:cyan_concrete\",\"minecraft:dripstone_block\",\"minecraft:pink_concrete\",\"minecraft:cut_sandstone_slab\",\"minecraft:gray_concrete\",\"minecraft:green_concrete\",\"minecraft:deepslate_tiles\",\"minecraft:red_concrete\",\"minecraft:black_concrete\"";

		/**
		 * Factory that computeIfAbsent uses when a saved file exists; it starts from a default
		 * instance and then overwrites every field from the tag.
		 */
		public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		/**
		 * Assigns all three fields unconditionally, so any missing key becomes "". The packet
		 * decoder and the client handler also use this method to copy synced data into place.
		 */
		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			agriculture_crop_mappings = nbt.getString("agriculture_crop_mappings");
			farmland_mappings = nbt.getString("farmland_mappings");
			overworld_embryo_materials = nbt.getString("overworld_embryo_materials");
		}

		/**
		 * Writes the same three keys that read expects and returns the tag it was given, which
		 * lets callers write save(new CompoundTag()) in a single expression.
		 */
		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putString("agriculture_crop_mappings", agriculture_crop_mappings);
			nbt.putString("farmland_mappings", farmland_mappings);
			nbt.putString("overworld_embryo_materials", overworld_embryo_materials);
			return nbt;
		}

		/**
		 * Call this after changing any field. setDirty makes the storage write the data at its
		 * next save, and the flag makes the next level tick push it to every player. A field
		 * changed without this call is neither written to disk nor sent to clients.
		 */
		public void markSyncDirty() {
			this.setDirty();
			this._syncDirty = true;
		}

		/**
		 * Client mirror, returned by get whenever the accessor is not a server one. handleData
		 * overwrites its fields in place, so the object itself stays the same across syncs; until
		 * the first packet arrives it holds the defaults.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * Whatever server level is passed, the lookup goes through the server to the overworld's
		 * storage, so a Nether or End level gets the same instance as the overworld.
		 * computeIfAbsent loads the file with load, or builds fresh defaults with the constructor,
		 * and caches the result for later calls.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.getLevel().getServer().getLevel(Level.OVERWORLD).getDataStorage()
						.computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Per-dimension data: get uses each ServerLevel's own storage, so every dimension has a
	 * separate instance. It has no fields yet, and a new field must be added to both read and save
	 * to persist and sync.
	 */
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "cp_lib_worldvars";
		/**
		 * Works the same way as MapVariables._syncDirty, except that onWorldTick sends this data
		 * only to players in the matching dimension.
		 */
		boolean _syncDirty = false;

		public static WorldVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			WorldVariables data = new WorldVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		/**
		 * Reads nothing because nothing is stored; new fields must be restored here using the keys
		 * written in save.
		 */
		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			// Returns the tag untouched, so the packet for this data carries an empty compound.
			return nbt;
		}

		public void markSyncDirty() {
			this.setDirty();
			this._syncDirty = true;
		}

		/**
		 * Client mirror of the world data. It is shared by whatever dimension the player is in and
		 * replaced on each world sync.
		 */
		static WorldVariables clientSide = new WorldVariables();

		/**
		 * Only an actual ServerLevel reaches saved storage. Any other accessor, including
		 * server-side ones that are not ServerLevel, gets the clientSide instance.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				return level.getDataStorage()
						.computeIfAbsent(new SavedData.Factory<>(WorldVariables::new, WorldVariables::load), DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the payload type, its codec and its handler together during common setup, so
		// encoding and handling are known before any player connects.
		CpLibMod.addNetworkMessage(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC, SavedDataSyncMessage::handleData);
	}

	// dataType 0 carries the map variables, any other value the world variables
	public record SavedDataSyncMessage(int dataType, SavedData data) implements CustomPacketPayload {
		/**
		 * Payload id cp_lib:saved_data_sync, which both sides must agree on to route the packet to
		 * this codec.
		 */
		public static final CustomPacketPayload.Type<SavedDataSyncMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("cp_lib", "saved_data_sync"));
		/**
		 * Wire layout: an int type tag, then the data's NBT. For example, a map sync writes 0
		 * followed by a compound holding the three strings, and the decoder turns that back into a
		 * fresh MapVariables.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of(
				(RegistryFriendlyByteBuf buffer, SavedDataSyncMessage message) -> {
					// Written first because the decoder reads the int before the NBT; swapping the
					// order would misread every packet.
					buffer.writeInt(message.dataType);
					// The NBT is written only when data is present, and it is produced by the same
					// save method used for disk storage.
					if (message.data != null)
						buffer.writeNbt(message.data.save(new CompoundTag(), buffer.registryAccess()));
				},
				(RegistryFriendlyByteBuf buffer) -> {
					// Reads the int that the encoder wrote first.
					int dataType = buffer.readInt();
					// Reads the NBT compound that follows; the code below only builds an object
					// when this result is not null.
					CompoundTag nbt = buffer.readNbt();
					SavedData data = null;
					if (nbt != null) {
						// Type 0 becomes MapVariables; every other value becomes WorldVariables,
						// so 1, 2 or -1 all decode as world data.
						data = dataType == 0 ? new MapVariables() : new WorldVariables();
						// SavedData itself has no read method, so the concrete type is matched
						// before its fields are filled.
						if (data instanceof MapVariables mapVariables)
							mapVariables.read(nbt, buffer.registryAccess());
						else if (data instanceof WorldVariables worldVariables)
							worldVariables.read(nbt, buffer.registryAccess());
					}
					// Rebuilds the message around the decoded data, which stays null when no
					// compound arrived.
					return new SavedDataSyncMessage(dataType, data);
				});

		@Override
		public CustomPacketPayload.Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		/**
		 * Acts only on packets sent to the client that carry data; server-bound copies are
		 * ignored. The update is queued onto the main thread, so clientSide is never changed
		 * mid-frame from the network thread.
		 */
		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				context.enqueueWork(() -> {
					// The decoded object is saved back to a tag and read into the existing
					// clientSide object, so code holding a reference to clientSide sees the new
					// values without calling get again.
					if (message.dataType == 0)
						MapVariables.clientSide.read(message.data.save(new CompoundTag(), context.player().registryAccess()), context.player().registryAccess());
					else
						WorldVariables.clientSide.read(message.data.save(new CompoundTag(), context.player().registryAccess()), context.player().registryAccess());
				}).exceptionally(e -> {
					// If the queued update throws, the player is disconnected and the exception
					// message is shown as the reason.
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Only server-side players are handled; this event also fires on the logical client in
		// single-player.
		if (event.getEntity() instanceof ServerPlayer player) {
			// Sends the shared map data as type 0 and the data for the player's current dimension
			// as type 1, so both client mirrors are filled before play starts.
			SavedData mapdata = MapVariables.get(player.level());
			SavedData worlddata = WorldVariables.get(player.level());
			if (mapdata != null)
				PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(0, mapdata));
			if (worlddata != null)
				PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(1, worlddata));
		}
	}

	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		// Only the world data is resent because it differs per dimension, whereas the map data is
		// shared across all dimensions and already on the client. player.level() here is the
		// destination level.
		if (event.getEntity() instanceof ServerPlayer player) {
			SavedData worlddata = WorldVariables.get(player.level());
			if (worlddata != null)
				PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(1, worlddata));
		}
	}

	@SubscribeEvent
	public static void onWorldTick(LevelTickEvent.Post event) {
		// Runs once per server level per tick, after that level has ticked.
		if (event.getLevel() instanceof ServerLevel level) {
			WorldVariables worldVariables = WorldVariables.get(level);
			// World data goes only to players in this dimension, and the flag is cleared after
			// sending so the data is not sent again until markSyncDirty is called once more.
			if (worldVariables._syncDirty) {
				PacketDistributor.sendToPlayersInDimension(level, new SavedDataSyncMessage(1, worldVariables));
				worldVariables._syncDirty = false;
			}
			// Every level returns the same map instance, so the first level to tick after
			// markSyncDirty broadcasts to all players and clears the flag; the other levels then
			// see it false and send nothing that tick.
			MapVariables mapVariables = MapVariables.get(level);
			if (mapVariables._syncDirty) {
				PacketDistributor.sendToAllPlayers(new SavedDataSyncMessage(0, mapVariables));
				mapVariables._syncDirty = false;
			}
		}
	}
}
