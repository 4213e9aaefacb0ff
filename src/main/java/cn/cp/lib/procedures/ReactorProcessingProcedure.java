/*
 * Runs one work cycle of a reactor block at x, y, z. First it reads the module items in the
 * block's inventory: fortune modules add extra drop copies, agriculture enables other crop types,
 * autosmelting smelts drops, XP modules scale the experience reward, and autogather sends drops to
 * the reactor. It then walks a cube around the block. Unripe cp_lib:crops blocks are grown, and
 * ripe ones are harvested and reset to age 1. With the agriculture module, other tagged or
 * configured crops go to the Normal and Stack handlers. Items are spawned per position, and one
 * experience orb is spawned at the end.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.configuration.CropariumConfigConfiguration;
import cn.cp.lib.init.CpLibModItems;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class ReactorProcessingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, double startLevel) {
		ItemStack drop = ItemStack.EMPTY;
		BlockState iterateBlock = Blocks.AIR.defaultBlockState();
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double harvestedCropCount = 0;
		double dropNum = 0;
		double dHorizontal = 0;
		double dVertical = 0;
		double slotCount = 0;
		double XPModuleCount = 0;
		double slot = 0;
		boolean hasAgriculureModule = false;
		boolean hasSmeltingModule = false;
		boolean hasGatherModule = false;
		boolean isAgriculturalCrop = false;
		dropNum = 1;
		drop = new ItemStack(Blocks.AIR).copy();
		hasAgriculureModule = false;
		hasSmeltingModule = false;
		XPModuleCount = 0;
		hasGatherModule = false;
		// Zero when the block exposes no item handler capability, in which case no modules are
		// detected and every flag keeps its default.
		slotCount = getBlockInventorySlotCount(world, BlockPos.containing(x, y, z));
		slot = 0;
		for (int index0 = 0; index0 < (int) slotCount; index0++) {
			if (itemFromBlockInventory(world, BlockPos.containing(x, y, z), (int) slot).copy().getItem() == CpLibModItems.FORTUNE_REACTOR_MODULE.get()) {
				// Mth.nextInt is inclusive on both ends, so each fortune module has a one-in-three
				// chance of adding one copy to every drop in this cycle.
				if (Mth.nextInt(RandomSource.create(), 0, 2) == 0) {
					dropNum = dropNum + 1;
				}
			} else if (itemFromBlockInventory(world, BlockPos.containing(x, y, z), (int) slot).copy().getItem() == CpLibModItems.AGRICULTURE_REACTOR_MODULE.get()) {
				hasAgriculureModule = true;
			} else if (itemFromBlockInventory(world, BlockPos.containing(x, y, z), (int) slot).copy().getItem() == CpLibModItems.AUTOSMELTING_REACTOR_MODULE.get()) {
				hasSmeltingModule = true;
			} else if (itemFromBlockInventory(world, BlockPos.containing(x, y, z), (int) slot).copy().getItem() == CpLibModItems.XP_REACTOR_MODULE.get()) {
				XPModuleCount = XPModuleCount + 1;
			} else if (itemFromBlockInventory(world, BlockPos.containing(x, y, z), (int) slot).copy().getItem() == CpLibModItems.AUTOGATHER_REACTOR_MODULE.get()) {
				hasGatherModule = true;
			}
			// When enabled, every non-empty slot loses one durability point per cycle, not only
			// recognised modules. The stack is copied, damaged and written back, which needs a
			// server level and a modifiable handler.
			if (CropariumConfigConfiguration.REACTOR_CONSUME_MODULE_DURABILITY.get()) {
				if (world instanceof ILevelExtension extension && world instanceof ServerLevel serverLevel
						&& extension.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable modifiableHandler) {
					int slotId = (int) slot;
					ItemStack _setstack = modifiableHandler.getStackInSlot(slotId).copy();
					_setstack.hurtAndBreak(1, serverLevel, null,
							onBreak -> {
							});
					modifiableHandler.setStackInSlot(slotId, _setstack);
				}
			}
			slot = slot + 1;
		}
		harvestedCropCount = 0;
		// The configured ranges are clamped to 1..12 horizontally and 1..6 vertically before
		// ReactorRangeCalculateProcedure combines them with startLevel.
		dHorizontal = ReactorRangeCalculateProcedure.execute(Math.max(1, Math.min(12, CropariumConfigConfiguration.REACTOR_HORIZONTAL_RANGE.get())), startLevel);
		dVertical = ReactorRangeCalculateProcedure.execute(Math.max(1, Math.min(6, CropariumConfigConfiguration.REACTOR_VERTICAL_RANGE.get())), startLevel);
		sx = dHorizontal;
		// Each axis counts down from +d to -d, giving 2d+1 positions. For d = 2 the offsets are 2,
		// 1, 0, -1, -2; the reactor's own position is included.
		for (int index1 = 0; index1 < (int) (dHorizontal * 2 + 1); index1++) {
			sy = dVertical;
			for (int index2 = 0; index2 < (int) (dVertical * 2 + 1); index2++) {
				sz = dHorizontal;
				for (int index3 = 0; index3 < (int) (dHorizontal * 2 + 1); index3++) {
					iterateBlock = world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz));
					if (iterateBlock.is(BlockTags.create(ResourceLocation.parse("cp_lib:crops")))) {
						// A crop without an integer "age" property reads as -1 and is treated as
						// growing. Only an age above 6 takes the harvest branch.
						if ((getPropertyByName(iterateBlock, "age") instanceof IntegerProperty ageProperty ? iterateBlock.getValue(ageProperty) : -1) <= 6) {
							CropGrowingProcedure.execute(world, x + sx, y + sy, z + sz,
									world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)));
							if (world instanceof ServerLevel serverLevel)
								serverLevel.sendParticles(ParticleTypes.COMPOSTER, x + sx + 0.5, y + sy, z + sz + 0.5, 10, 0, 0.3, 0, 0.1);
						} else {
							// With two or more XP modules no harvest item is produced. The crop is
							// still reset and counted, so the trade is fewer items for more
							// experience.
							if (XPModuleCount <= 1) {
								drop = HarvestCropsFromStringProcedure
										.execute(world, iterateBlock, hasSmeltingModule).copy();
							}
							int ageValue = 1;
							BlockPos cropPos = BlockPos.containing(x + sx, y + sy, z + sz);
							BlockState cropState = world.getBlockState(cropPos);
							// The age is set to 1 only if the property exists and accepts 1; flag
							// 3 updates the block and notifies neighbours and clients.
							if (cropState.getBlock().getStateDefinition().getProperty("age") instanceof IntegerProperty ageProp && ageProp.getPossibleValues().contains(ageValue)) {
								world.setBlock(cropPos, cropState.setValue(ageProp, ageValue), 3);
							}
							harvestedCropCount = harvestedCropCount + 1;
						}
					} else if (hasAgriculureModule) {
						// A block counts as an ordinary agricultural crop if it has the
						// agriculture tag or its registry id equals an entry of the CUSTOM_CROP
						// config list. Only if neither holds is the stack tag checked.
						isAgriculturalCrop = iterateBlock.is(BlockTags.create(ResourceLocation.parse("cp_lib:crop_dimension_agriculture")));
						for (String customCropId : CropariumConfigConfiguration.CUSTOM_CROP.get()) {
							if (isAgriculturalCrop)
								break;
							if (BuiltInRegistries.BLOCK.getKey(iterateBlock.getBlock()).toString().equals(customCropId))
								isAgriculturalCrop = true;
						}
						if (isAgriculturalCrop) {
							drop = NormalAgricuturalCropHandlingProcedure
									.execute(world, x + sx, y + sy, z + sz, hasSmeltingModule).copy();
							if (Blocks.AIR.asItem() != drop.getItem())
								harvestedCropCount = harvestedCropCount + 1;
						} else if (iterateBlock.is(BlockTags.create(ResourceLocation.parse("cp_lib:crop_dimension_agriculture_stack")))) {
							drop = StackAgricuturalCropHandlingProcedure
									.execute(world, x + sx, y + sy, z + sz, hasSmeltingModule).copy();
							if (Blocks.AIR.asItem() != drop.getItem())
								harvestedCropCount = harvestedCropCount + 1;
						}
					}
					// drop is shared across positions and is emptied only after spawning. A
					// non-air value here can come from either the harvest branch or an agriculture
					// handler.
					if (Blocks.AIR.asItem() != drop.getItem() && XPModuleCount <= 1) {
						if (hasGatherModule) {
							for (int index4 = 0; index4 < (int) dropNum; index4++) {
								// Each copy is summoned through a server command at the top centre
								// of the reactor, with upward motion. The command carries only the
								// item id and a count of 1, and runs at permission level 4 with
								// output suppressed.
								if (world instanceof ServerLevel _level)
									_level.getServer().getCommands().performPrefixedCommand(
											new CommandSourceStack(CommandSource.NULL,
													new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
													_level.getServer(), null)
													.withSuppressedOutput(),
											"summon item " + (x + 0.5) + " " + (y + 1) + " " + (z + 0.5) + " {Item:{id:\""
													+ BuiltInRegistries.ITEM.getKey(drop.getItem()).toString() + "\",Count:1b},Motion:[0.0d,0.8d,0.0d]}");
							}
						} else {
							for (int index5 = 0; index5 < (int) dropNum; index5++) {
								if (world instanceof ServerLevel serverLevel) {
									// Without autogather, copies appear at the crop's position and
									// cannot be picked up for 10 ticks.
									ItemEntity entityToSpawn = new ItemEntity(serverLevel, x + sx, y + sy, z + sz, drop.copy());
									entityToSpawn.setPickUpDelay(10);
									serverLevel.addFreshEntity(entityToSpawn);
								}
							}
						}
						drop = new ItemStack(Blocks.AIR).copy();
					}
					sz = sz - 1;
				}
				sy = sy - 1;
			}
			sx = sx - 1;
		}
		// The experience is crops times (XP modules + 1) squared. For example, 5 harvests with 2
		// XP modules give 5 × 9 = 45 experience in one orb above the reactor.
		if (harvestedCropCount > 0) {
			if (world instanceof ServerLevel serverLevel)
				serverLevel.addFreshEntity(new ExperienceOrb(serverLevel, x + 0.5, y + 1, z + 0.5,
						(int) (harvestedCropCount * Math.pow(XPModuleCount + 1, 2))));
		}
	}

	private static int getBlockInventorySlotCount(LevelAccessor world, BlockPos pos) {
		if (world instanceof ILevelExtension ext) {
			IItemHandler itemHandler = ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			if (itemHandler != null)
				return itemHandler.getSlots();
		}
		return 0;
	}

	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slot) {
		if (world instanceof ILevelExtension ext) {
			IItemHandler itemHandler = ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			if (itemHandler != null)
				return itemHandler.getStackInSlot(slot);
		}
		return ItemStack.EMPTY;
	}

	/**
	 * Returns null when the state has no property of that name, so the caller's instanceof test
	 * fails and yields -1.
	 */
	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.getProperties()) {
			if (property.getName().equals(name)) {
				return property;
			}
		}
		return null;
	}
}
